/*
 * Holds the toolbar, the toolbar layout and the RecyclerView of the activity_rank layout, along
 * with a bindable RankViewModel. The inflate overloads create the layout, and the bind overloads
 * wrap an existing root. Each calls ViewDataBinding with the activity_rank id and, unless a
 * component is passed, the default component from DataBindingUtil. setVm is abstract;
 * ActivityRankBindingImpl implements it.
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

import com.privatix.phonering.R;
import com.privatix.phonering.module.home.RankViewModel;
import com.qmuiteam.qmui.widget.QMUITopBar;

public abstract class ActivityRankBinding extends ViewDataBinding {
  @NonNull
  public final QMUITopBar appToolbar;

  /**
   * Mapped from R.id.app_toolbar_layout, separate from the QMUITopBar held in appToolbar.
   */
  @NonNull
  public final FrameLayout appToolbarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setVm is called; getVm only reads it.
   */
  @Bindable
  protected RankViewModel mVm;

  /**
   * Views arrive already located; this class only stores them.
   */
  public ActivityRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUITopBar appToolbar, FrameLayout appToolbarLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.appToolbarLayout = appToolbarLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable RankViewModel vm);

  @Nullable
  public RankViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<ActivityRankBinding>inflateInternal(inflater, R.layout.activity_rank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRankBinding>inflateInternal(inflater, R.layout.activity_rank, null, false, component);
  }

  public static ActivityRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_rank layout.
    return (ActivityRankBinding)bind(component, view, R.layout.activity_rank);
  }
}
