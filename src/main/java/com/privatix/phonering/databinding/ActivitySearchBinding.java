/*
 * Abstract binding for the search screen's activity_search layout, which holds the six views the
 * layout exposes and the SearchViewModel, while ActivitySearchBindingImpl does the actual binding.
 * Every static inflate and bind method ends in ViewDataBinding with R.layout.activity_search and
 * casts the result to this type. Callers set the model through setVm and read it back with getVm.
 */
package com.privatix.phonering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privatix.phonering.R;
import com.privatix.phonering.module.home.SearchViewModel;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * This is stored only through the subclass's setVm, and getVm returns whatever was last stored,
   * which is null before any set.
   */
  @Bindable
  protected SearchViewModel mVm;

  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * The constructor receives views the subclass constructor already located, and _localFieldCount
   * tells the base class how many observable fields may be watched.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, TextView cancel, EditText inputEdit,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayoutView, LinearLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.cancel = cancel;
    this.inputEdit = inputEdit;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
    this.searchLayout = searchLayout;
  }

  /**
   * The subclass implements this and also marks the binding dirty, so the new model reaches the
   * views on the next rebind.
   */
  public abstract void setVm(@Nullable SearchViewModel vm);

  @Nullable
  public SearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the app-wide default DataBindingComponent, and attachToRoot behaves as it
    // does in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent, so nothing is attached and the root's XML layout
    // params have no container to be resolved against.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // The view passed in is expected to have been inflated from activity_search.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
