/*
 * Declares the ringtone sample screen's binding: public fields for the return icon, player view
 * and share link, the vm variable, and static inflate and bind entry points that all use
 * DataBindingUtil's default component, while the Impl subclass finds the views and implements
 * setVm.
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
import androidx.media3.ui.PlayerView;
import com.privatix.phonering.R;
import com.privatix.phonering.module.video.VideoSampleRingtoneViewModel;

/** Binding of R.layout.activity_video_sample_ringtone. */
public abstract class ActivityVideoSampleRingtoneBinding extends DirtyFlagBinding {
  @NonNull
  public final ImageView icReturn;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView shareLink;

  @Bindable
  protected VideoSampleRingtoneViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the Impl passes 0.
   */
  protected ActivityVideoSampleRingtoneBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icReturn, PlayerView playerView, TextView shareLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icReturn = icReturn;
    this.playerView = playerView;
    this.shareLink = shareLink;
  }

  public abstract void setVm(@Nullable VideoSampleRingtoneViewModel vm);

  @Nullable
  public VideoSampleRingtoneViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVideoSampleRingtoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityVideoSampleRingtoneBinding>inflateInternal(inflater, R.layout.activity_video_sample_ringtone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoSampleRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout params are not applied and the view stays unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityVideoSampleRingtoneBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityVideoSampleRingtoneBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_video_sample_ringtone);
  }
}
