/*
 * Abstract binding for the video screen, exposing its tab layout and view pager and holding a
 * @Bindable view model. It extends DirtyFlagBinding, so setting the view model marks the binding
 * dirty and schedules one pass. Static inflate and bind methods create the binding from
 * R.layout.fragment_video with the default component.
 */
package com.privatix.phonering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.privatix.phonering.R;
import com.privatix.phonering.module.video.VideoViewModel;

/** Binding of R.layout.fragment_video. */
public abstract class FragmentVideoBinding extends DirtyFlagBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Set through the subclass's setVm; getVm returns the stored reference.
   */
  @Bindable
  protected VideoViewModel mVm;

  /**
   * The two views are stored as given; the subclass passes them from the slots that mapBindings
   * filled.
   */
  protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable VideoViewModel vm);

  @Nullable
  public VideoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_video with the default binding component.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentVideoBinding bind(@NonNull View view) {
    // The view must come from fragment_video for the cast to succeed.
    return (FragmentVideoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_video);
  }
}
