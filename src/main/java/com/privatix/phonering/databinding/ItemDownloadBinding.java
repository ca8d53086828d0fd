/*
 * Gives typed access to the item_download layout: the constructor stores seven views as public
 * final fields, and three bindable variables are read through plain getters. Those variables are a
 * LiveData of the playing File, the row's File and a click listener. Their setters are abstract,
 * so ItemDownloadBindingImpl decides how a new value marks views for refresh. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_download, and the shorter overloads fill in DataBindingUtil.getDefaultComponent().
 */
package com.privatix.phonering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.privatix.phonering.R;

import java.io.File;

public abstract class ItemDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemPlayPause;

  @NonNull
  public final ImageView itemPointer;

  @NonNull
  public final View itemSettingBg;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView settingAlarm;

  @NonNull
  public final TextView settingDelete;

  @NonNull
  public final TextView settingRingtone;

  /**
   * Holds the LiveData object rather than its current value; the implementation compares that
   * value with mItem to decide whether this row shows as playing.
   */
  @Bindable
  protected LiveData<File> mInPlaying;

  @Bindable
  protected File mItem;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive already resolved by the subclass, and each field is assigned exactly once
   * here, which is what lets them be final.
   */
  public ItemDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemPlayPause, ImageView itemPointer, View itemSettingBg, TextView itemTitle,
      TextView settingAlarm, TextView settingDelete, TextView settingRingtone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPlayPause = itemPlayPause;
    this.itemPointer = itemPointer;
    this.itemSettingBg = itemSettingBg;
    this.itemTitle = itemTitle;
    this.settingAlarm = settingAlarm;
    this.settingDelete = settingDelete;
    this.settingRingtone = settingRingtone;
  }

  public abstract void setInPlaying(@Nullable LiveData<File> inPlaying);

  @Nullable
  public LiveData<File> getInPlaying() {
    return mInPlaying;
  }

  public abstract void setItem(@Nullable File item);

  @Nullable
  public File getItem() {
    return mItem;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; the inflated view is added to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDownloadBinding>inflateInternal(inflater, R.layout.item_download, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view has no parent and takes no layout
    // parameters from one.
    return ViewDataBinding.<ItemDownloadBinding>inflateInternal(inflater, R.layout.item_download, null, false, component);
  }

  public static ItemDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which implementation to build around the given view.
    return (ItemDownloadBinding)bind(component, view, R.layout.item_download);
  }
}
