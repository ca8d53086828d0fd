/*
 * Declares the VIP dialog's binding: its buy and close texts as public fields, and static inflate
 * and bind entry points through DataBindingUtil's default component; it has no variables.
 */
package com.privatix.phonering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.privatix.phonering.R;

/** Binding of R.layout.dialog_vip. */
public abstract class DialogVipBinding extends DirtyFlagBinding {
  @NonNull
  public final TextView buy;

  @NonNull
  public final TextView close;

  /**
   * The two views come from the Impl subclass, which passes 0 observable local fields.
   */
  protected DialogVipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buy, TextView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buy = buy;
    this.close = close;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogVipBinding>inflateInternal(inflater, R.layout.dialog_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the dialog view starts unattached.
    return inflate(inflater, null, false);
  }

  public static DialogVipBinding bind(@NonNull View view) {
    // Casts, so the view must come from this layout.
    return (DialogVipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_vip);
  }
}
