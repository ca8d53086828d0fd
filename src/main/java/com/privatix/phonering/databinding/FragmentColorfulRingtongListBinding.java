/*
 * Gives typed access to the page-state FrameLayout, the RecyclerView and the SwipeRefreshLayout of
 * fragment_colorful_ringtong_list. It carries two bindable variables: a
 * ColorfulRingtoneListFragment as page and a ColorfulRingtoneListViewModel as viewModel. Instances
 * come from the static inflate and bind methods, which resolve the layout through ViewDataBinding
 * with the default component unless one is given. Both setters are abstract; the getters return
 * the fields that the subclass's setters store.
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

import com.privatix.phonering.R;
import com.privatix.phonering.module.colorfulringtone.ColorfulRingtoneListFragment;
import com.privatix.phonering.module.colorfulringtone.ColorfulRingtoneListViewModel;

public abstract class FragmentColorfulRingtongListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  @Bindable
  protected ColorfulRingtoneListFragment mPage;

  @Bindable
  protected ColorfulRingtoneListViewModel mViewModel;

  public FragmentColorfulRingtongListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout appPageStateContainer, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  public abstract void setPage(@Nullable ColorfulRingtoneListFragment page);

  @Nullable
  public ColorfulRingtoneListFragment getPage() {
    // Null until setPage is called; the subclass only stores the value here.
    return mPage;
  }

  public abstract void setViewModel(@Nullable ColorfulRingtoneListViewModel viewModel);

  @Nullable
  public ColorfulRingtoneListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentColorfulRingtongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentColorfulRingtongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentColorfulRingtongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate ends here with the default component. Passing a parent with
    // attachToRoot false applies that parent's layout parameters without adding the view to it.
    return ViewDataBinding.<FragmentColorfulRingtongListBinding>inflateInternal(inflater, R.layout.fragment_colorful_ringtong_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentColorfulRingtongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The one-argument inflate reaches this overload with a null root, so the returned view has no
    // parent.
    return ViewDataBinding.<FragmentColorfulRingtongListBinding>inflateInternal(inflater, R.layout.fragment_colorful_ringtong_list, null, false, component);
  }

  public static FragmentColorfulRingtongListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentColorfulRingtongListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_colorful_ringtong_list.
    return (FragmentColorfulRingtongListBinding)bind(component, view, R.layout.fragment_colorful_ringtong_list);
  }
}
