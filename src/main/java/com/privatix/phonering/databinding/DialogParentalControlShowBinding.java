/*
 * Declares the binding of the parental-control dialog: it exposes the checked text view and the
 * close text, has no variables, and gives static inflate and bind entry points that use
 * DataBindingUtil's default component.
 */
package com.privatix.phonering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.privatix.phonering.R;

/** Binding of R.layout.dialog_parental_control_show. */
public abstract class DialogParentalControlShowBinding extends DirtyFlagBinding {
  @NonNull
  public final CheckedTextView checkedTextView;

  @NonNull
  public final TextView close;

  /**
   * Receives the views the Impl subclass found by id; _localFieldCount is how many observable
   * fields are watched.
   */
  protected DialogParentalControlShowBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckedTextView checkedTextView, TextView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedTextView = checkedTextView;
    this.close = close;
  }

  @NonNull
  public static DialogParentalControlShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the dialog layout and makes its binding; root may be null when attachToRoot is
    // false.
    return ViewDataBinding.<DialogParentalControlShowBinding>inflateInternal(inflater, R.layout.dialog_parental_control_show, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogParentalControlShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogParentalControlShowBinding bind(@NonNull View view) {
    // Fits a view already inflated from this layout; the result is cast to this type.
    return (DialogParentalControlShowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_parental_control_show);
  }
}
