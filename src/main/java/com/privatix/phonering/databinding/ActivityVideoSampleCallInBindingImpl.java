/*
 * Binds the video call-in sample screen: mapBindings finds its three views with ids, the
 * superclass keeps them, and setVariable or setVm supply the view model the layout calls vm.
 */
package com.privatix.phonering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.Button;
import android.widget.ImageView;
import androidx.media3.ui.PlayerView;
import com.privatix.phonering.BR;
import com.privatix.phonering.R;
import com.privatix.phonering.module.video.VideoSampleCallInViewModel;

public class ActivityVideoSampleCallInBindingImpl extends ActivityVideoSampleCallInBinding {

  /**
   * Slot of each view with an id in the array mapBindings fills; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ic_return, 1);
    sViewsWithIds.put(R.id.player_view, 2);
    sViewsWithIds.put(R.id.set_in_call, 3);
  }

  public ActivityVideoSampleCallInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, the root and the three views above; null because the layout has no included
    // layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityVideoSampleCallInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (PlayerView) bindings[2],
        (Button) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.vm is accepted, and a value of another type fails the cast; any other id returns
    // false.
    if (BR.vm == variableId) {
      setVm((VideoSampleCallInViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setVm(@Nullable VideoSampleCallInViewModel vm) {
    this.mVm = vm;
    markDirty();
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }
}
