/*
 * Abstract binding for the activity_video_detail layout, which exposes the back icon and the
 * ViewPager2 and holds the VideoDetailViewModel, with ActivityVideoDetailBindingImpl as the
 * concrete type. Every static inflate and bind overload resolves to ViewDataBinding with
 * R.layout.activity_video_detail and casts the result to this type.
 */
package com.privatix.phonering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.privatix.phonering.R;
import com.privatix.phonering.module.video.VideoDetailViewModel;

public abstract class ActivityVideoDetailBinding extends ViewDataBinding {
  /**
   * The subclass's setVm stores this, and getVm returns it unchanged; it is null until set.
   */
  @Bindable
  protected VideoDetailViewModel mVm;

  @NonNull
  public final ImageView icReturn;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor takes the views the subclass located and passes the field count straight to
   * ViewDataBinding.
   */
  public ActivityVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icReturn, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icReturn = icReturn;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable VideoDetailViewModel vm);

  @Nullable
  public VideoDetailViewModel getVm() {
    return mVm;
  }

  /**
   * The overloads without a component use DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, and attaching it is left to the caller.
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, null, false, component);
  }

  public static ActivityVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to have been inflated from activity_video_detail.
    return (ActivityVideoDetailBinding)bind(component, view, R.layout.activity_video_detail);
  }
}
