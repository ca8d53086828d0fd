/*
 * Holds five views of the activity_rank_detail layout, plus a bindable RankDetailViewModel. The
 * views are a page-state FrameLayout, a QMUIRadiusImageView logo with a separate background View,
 * a RecyclerView and a SwipeRefreshLayout. The inflate overloads create the layout, and the bind
 * overloads wrap an existing root. Both go through ViewDataBinding with the activity_rank_detail
 * id and, unless a component is given, DataBindingUtil's default component. setVm is abstract and
 * left to a subclass.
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

import com.welsalia.base.widget.QMUIRadiusImageView;
import com.privatix.phonering.R;
import com.privatix.phonering.module.home.RankDetailViewModel;

public abstract class ActivityRankDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final QMUIRadiusImageView rankLogo;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View rankLogoBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * Null until a subclass's setVm stores it; getVm only reads the field.
   */
  @Bindable
  protected RankDetailViewModel mVm;

  /**
   * Views arrive already located in the inflated layout; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  public ActivityRankDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, QMUIRadiusImageView rankLogo, View rankLogoBg,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.rankLogo = rankLogo;
    this.rankLogoBg = rankLogoBg;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  public abstract void setVm(@Nullable RankDetailViewModel vm);

  @Nullable
  public RankDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ActivityRankDetailBinding>inflateInternal(inflater, R.layout.activity_rank_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRankDetailBinding>inflateInternal(inflater, R.layout.activity_rank_detail, null, false, component);
  }

  public static ActivityRankDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_rank_detail layout.
    return (ActivityRankDetailBinding)bind(component, view, R.layout.activity_rank_detail);
  }
}
