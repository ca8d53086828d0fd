/*
 * Concrete binding for the video screen that maps the tab layout and view pager from the inflated
 * tree and accepts the vm variable. It does not override bindViews, so setting vm marks the
 * binding dirty and schedules a pass that writes no views.
 */
package com.privatix.phonering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.privatix.phonering.BR;
import com.privatix.phonering.R;
import com.privatix.phonering.module.video.VideoViewModel;

public class FragmentVideoBindingImpl extends FragmentVideoBinding {

  /**
   * The id'd views take slots 1 and 2, and the root takes slot 0, which makes three slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tabLayout, 1);
    sViewsWithIds.put(R.id.viewPager, 2);
  }

  public FragmentVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0, because this layout observes nothing.
    super(bindingComponent, root, 0,
        (TabLayout) bindings[1],
        (ViewPager2) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules the first pass; with the inherited empty bindViews it writes no views.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.vm == variableId) {
      setVm((VideoViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setVm(@Nullable VideoViewModel vm) {
    this.mVm = vm;
    // Marks the binding dirty before requesting the rebind, so the scheduled pass is not skipped.
    markDirty();
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }
}
