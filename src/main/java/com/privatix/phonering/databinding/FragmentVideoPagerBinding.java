/*
 * Abstract binding for the video list page, exposing its RecyclerView and SwipeRefreshLayout and
 * holding a @Bindable list view model. As a DirtyFlagBinding, each set of the view model leads to
 * one scheduled pass through bindViews. Static inflate and bind methods create the binding from
 * R.layout.fragment_video_pager.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.privatix.phonering.R;
import com.privatix.phonering.module.video.VideoListViewModel;

/** Binding of R.layout.fragment_video_pager. */
public abstract class FragmentVideoPagerBinding extends DirtyFlagBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * Read by the subclass's bindViews to pick the adapter for recyclerView.
   */
  @Bindable
  protected VideoListViewModel mVm;

  /**
   * Stores the two id'd views that the subclass unpacks from the bindings array.
   */
  protected FragmentVideoPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  public abstract void setVm(@Nullable VideoListViewModel vm);

  @Nullable
  public VideoListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentVideoPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_video_pager with the default binding component.
    return ViewDataBinding.<FragmentVideoPagerBinding>inflateInternal(inflater, R.layout.fragment_video_pager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  public static FragmentVideoPagerBinding bind(@NonNull View view) {
    // The cast holds only for views inflated from fragment_video_pager.
    return (FragmentVideoPagerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_video_pager);
  }
}
