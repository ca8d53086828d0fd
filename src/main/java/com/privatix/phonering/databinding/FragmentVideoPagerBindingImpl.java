/*
 * Concrete binding for the video list page whose only write puts the view model's adapter on the
 * list. Setting vm marks the binding dirty and requests a rebind; the next pass then reads vm once
 * and sets the adapter, or null when there is no view model.
 */
package com.privatix.phonering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.privatix.phonering.BR;
import com.privatix.phonering.R;
import com.privatix.phonering.module.video.VideoListViewModel;

public class FragmentVideoPagerBindingImpl extends FragmentVideoPagerBinding {

  /**
   * The list and the refresh layout take slots 1 and 2 after the root in slot 0.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.refreshLayout_view, 2);
  }

  public FragmentVideoPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentVideoPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Nothing is observed, so no observer slots are reserved.
    super(bindingComponent, root, 0,
        (RecyclerView) bindings[1],
        (SwipeRefreshLayout) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // The first pass runs with vm still null, so the list starts with a null adapter.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.vm == variableId) {
      setVm((VideoListViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setVm(@Nullable VideoListViewModel vm) {
    this.mVm = vm;
    markDirty();
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected void bindViews() {
    VideoListViewModel vm = mVm;
    // A null view model removes the adapter; otherwise vm.adapter replaces the current one on
    // every pass.
    recyclerView.setAdapter(vm == null ? null : vm.adapter);
  }
}
