/*
 * Declares the binding of the watch-video-ad dialog: the dialog close and watch-ad texts as public
 * fields, static inflate and bind entry points via DataBindingUtil's default component, and no
 * variables.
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

/** Binding of R.layout.dialog_watch_video_ad. */
public abstract class DialogWatchVideoAdBinding extends DirtyFlagBinding {
  @NonNull
  public final TextView dialogClose;

  @NonNull
  public final TextView watchAd;

  /**
   * The Impl subclass finds both views by id and passes them here with 0 watched observable
   * fields.
   */
  protected DialogWatchVideoAdBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogClose, TextView watchAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = dialogClose;
    this.watchAd = watchAd;
  }

  @NonNull
  public static DialogWatchVideoAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root at once; false only uses root for layout params.
    return ViewDataBinding.<DialogWatchVideoAdBinding>inflateInternal(inflater, R.layout.dialog_watch_video_ad, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWatchVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogWatchVideoAdBinding bind(@NonNull View view) {
    // The view must have been inflated from this layout for the cast to hold.
    return (DialogWatchVideoAdBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_watch_video_ad);
  }
}
