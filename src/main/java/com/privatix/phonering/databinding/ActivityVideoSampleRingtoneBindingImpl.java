/*
 * The concrete ringtone sample binding: mapBindings collects the root and the views with ids, the
 * constructor hands them to the superclass, and the one variable, vm, arrives through setVariable
 * or setVm.
 */
package com.privatix.phonering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.media3.ui.PlayerView;
import com.privatix.phonering.BR;
import com.privatix.phonering.R;
import com.privatix.phonering.module.video.VideoSampleRingtoneViewModel;

public class ActivityVideoSampleRingtoneBindingImpl extends ActivityVideoSampleRingtoneBinding {

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is left for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ic_return, 1);
    sViewsWithIds.put(R.id.player_view, 2);
    sViewsWithIds.put(R.id.share_link, 3);
  }

  public ActivityVideoSampleRingtoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityVideoSampleRingtoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local observable fields; slots 1 to 3 are cast to the types the superclass declares.
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (PlayerView) bindings[2],
        (TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.vm == variableId) {
      setVm((VideoSampleRingtoneViewModel) variable);
    } else {
      // Ids other than BR.vm are refused, telling the caller this layout has no such variable.
      return false;
    }
    return true;
  }

  @Override
  public void setVm(@Nullable VideoSampleRingtoneViewModel vm) {
    this.mVm = vm;
    markDirty();
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }
}
