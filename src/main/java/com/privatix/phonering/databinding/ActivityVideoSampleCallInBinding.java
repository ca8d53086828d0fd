/*
 * Abstract binding for the activity_video_sample_call_in layout, exposing the back icon, a Media3
 * PlayerView and the setInCall button alongside a VideoSampleCallInViewModel. It extends
 * DirtyFlagBinding rather than ViewDataBinding directly. Its inflate and bind helpers still go
 * through ViewDataBinding with R.layout.activity_video_sample_call_in and cast the result to this
 * type.
 */
package com.privatix.phonering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.privatix.phonering.R;
import com.privatix.phonering.module.video.VideoSampleCallInViewModel;

public abstract class ActivityVideoSampleCallInBinding extends DirtyFlagBinding {
  /**
   * getVm returns this unchanged, and it is null until a model is assigned.
   */
  @Bindable
  protected VideoSampleCallInViewModel mVm;

  @NonNull
  public final ImageView icReturn;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final Button setInCall;

  /**
   * The constructor forwards the field count to DirtyFlagBinding and keeps the views the subclass
   * located.
   */
  public ActivityVideoSampleCallInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icReturn, PlayerView playerView, Button setInCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icReturn = icReturn;
    this.playerView = playerView;
    this.setInCall = setInCall;
  }

  /**
   * The concrete subclass decides how a new model reaches the views.
   */
  public abstract void setVm(@Nullable VideoSampleCallInViewModel vm);

  @Nullable
  public VideoSampleCallInViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVideoSampleCallInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component delegate to the deprecated variants, passing
    // DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoSampleCallInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoSampleCallInBinding>inflateInternal(inflater, R.layout.activity_video_sample_call_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoSampleCallInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoSampleCallInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached.
    return ViewDataBinding.<ActivityVideoSampleCallInBinding>inflateInternal(inflater, R.layout.activity_video_sample_call_in, null, false, component);
  }

  public static ActivityVideoSampleCallInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoSampleCallInBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in is expected to have been inflated from activity_video_sample_call_in.
    return (ActivityVideoSampleCallInBinding)bind(component, view, R.layout.activity_video_sample_call_in);
  }
}
