/*
 * Holds the views and bindable variables of the activity_buy_vip layout, for BuyVipActivity and
 * BuyVipViewModel. The static inflate overloads inflate that layout, and the bind overloads wrap a
 * view already inflated from it. Both reach ViewDataBinding with the layout id and, unless a
 * component is passed, the default binding component from DataBindingUtil. The setters are
 * abstract, so a subclass decides what setting page or vm triggers, while the getters only read
 * the protected fields.
 */
package com.privatix.phonering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privatix.phonering.R;
import com.privatix.phonering.module.mine.BuyVipActivity;
import com.privatix.phonering.module.mine.BuyVipViewModel;
import com.qmuiteam.qmui.widget.QMUITopBar;

public abstract class ActivityBuyVipBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView agreePolicy;

  @NonNull
  public final QMUITopBar appToolbar;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView payUnit;

  @NonNull
  public final TextView recheck;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView vipTop;

  /**
   * Written only through a subclass's setPage; getPage returns null until that happens.
   */
  @Bindable
  protected BuyVipActivity mPage;

  @Bindable
  protected BuyVipViewModel mVm;

  /**
   * Takes views that have already been located in the inflated layout and keeps them in final
   * fields; _localFieldCount goes straight to ViewDataBinding.
   */
  public ActivityBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView agreePolicy, QMUITopBar appToolbar, TextView payPrice, TextView payUnit,
      TextView recheck, RecyclerView recyclerView, ImageView vipTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreePolicy = agreePolicy;
    this.appToolbar = appToolbar;
    this.payPrice = payPrice;
    this.payUnit = payUnit;
    this.recheck = recheck;
    this.recyclerView = recyclerView;
    this.vipTop = vipTop;
  }

  public abstract void setPage(@Nullable BuyVipActivity page);

  @Nullable
  public BuyVipActivity getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable BuyVipViewModel vm);

  @Nullable
  public BuyVipViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload, which inflates without a parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, following LayoutInflater's rules.
    return ViewDataBinding.<ActivityBuyVipBinding>inflateInternal(inflater, R.layout.activity_buy_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyVipBinding>inflateInternal(inflater, R.layout.activity_buy_vip, null, false, component);
  }

  public static ActivityBuyVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_buy_vip layout.
    return (ActivityBuyVipBinding)bind(component, view, R.layout.activity_buy_vip);
  }
}
