/*
 * Gives typed access to the app bar, banner, RecyclerView, SwipeRefreshLayout and search container
 * of fragment_home. It carries two bindable variables: an ItemClickListener stored as
 * onRankItemClick and a HomeViewModel. It extends DirtyFlagBinding, passing the binding component,
 * root and local field count up unchanged. The static inflate and bind methods resolve
 * fragment_home through ViewDataBinding, and the setters are abstract, so a subclass decides what
 * a new listener or model triggers.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welsalia.banner.pager2banner.Banner;
import com.google.android.material.appbar.AppBarLayout;
import com.privatix.phonering.R;
import com.privatix.phonering.data.bean.ring.TypeListBean;
import com.privatix.phonering.module.home.HomeViewModel;

import listener.ItemClickListener;

public abstract class FragmentHomeBinding extends DirtyFlagBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  @NonNull
  public final FrameLayout search;

  /**
   * Returned as-is by getOnRankItemClick, and null until a setter stores a listener.
   */
  @Bindable
  protected ItemClickListener mOnRankItemClick;

  @Bindable
  protected HomeViewModel mVm;

  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Banner banner, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView, FrameLayout search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
    this.search = search;
  }

  public abstract void setOnRankItemClick(@Nullable ItemClickListener onRankItemClick);

  @Nullable
  public ItemClickListener getOnRankItemClick() {
    return mOnRankItemClick;
  }

  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    // Returns the last model passed to setVm, or null if none was set.
    return mVm;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate reaches this overload with the default component; attachToRoot
    // true adds the inflated view to root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The one-argument inflate ends here with a null root, so the view is returned without a
    // parent.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_home layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
