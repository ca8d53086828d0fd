/*
 * Abstract binding for a single ringtone label whose @Bindable String is the whole content. Static
 * inflate and bind methods create it from R.layout.item_ringtone_label, and each setItem leads to
 * one dirty-flag pass in the subclass.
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
import com.welsalia.modulecommon.util.TextBindingAdapter;

/** Binding of R.layout.item_ringtone_label. */
public abstract class ItemRingtoneLabelBinding extends DirtyFlagBinding {
  /**
   * The label text, written into the root view on the next pass.
   */
  @Bindable
  protected String mItem;

  /**
   * No view fields, because the root itself shows the text.
   */
  protected ItemRingtoneLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRingtoneLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_ringtone_label with the default binding component.
    return ViewDataBinding.<ItemRingtoneLabelBinding>inflateInternal(inflater, R.layout.item_ringtone_label, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRingtoneLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRingtoneLabelBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from item_ringtone_label.
    return (ItemRingtoneLabelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ringtone_label);
  }
}
