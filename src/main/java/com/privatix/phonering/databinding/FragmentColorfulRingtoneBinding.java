/*
 * Exposes the search container, tab strip and ViewPager2 of the fragment_colorful_ringtone layout,
 * together with a bindable ColorfulRingtoneViewModel. Static inflate and bind methods create or
 * attach the binding through ViewDataBinding with that layout id, using the default component when
 * none is passed. The view model is set through the abstract setVm, which a concrete subclass
 * implements, while getVm returns whatever was last stored in mVm.
 */
package com.privatix.phonering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.privatix.phonering.R;
import com.privatix.phonering.module.colorfulringtone.ColorfulRingtoneViewModel;

public abstract class FragmentColorfulRingtoneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout search;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected ColorfulRingtoneViewModel mVm;

  public FragmentColorfulRingtoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout search, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.search = search;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable ColorfulRingtoneViewModel vm);

  /**
   * Returns null until setVm has run, and again after setVm(null).
   */
  @Nullable
  public ColorfulRingtoneViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentColorfulRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentColorfulRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentColorfulRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate ends here with the default component. The one-argument inflate
    // ends in the null-root variant below.
    return ViewDataBinding.<FragmentColorfulRingtoneBinding>inflateInternal(inflater, R.layout.fragment_colorful_ringtone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentColorfulRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentColorfulRingtoneBinding>inflateInternal(inflater, R.layout.fragment_colorful_ringtone, null, false, component);
  }

  public static FragmentColorfulRingtoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentColorfulRingtoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentColorfulRingtoneBinding)bind(component, view, R.layout.fragment_colorful_ringtone);
  }
}
