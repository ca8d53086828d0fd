/*
 * Concrete binding for one ringtone label that writes its String item straight into the root view
 * on each pass.
 */
package com.privatix.phonering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.TextView;
import com.privatix.phonering.BR;
import com.privatix.phonering.R;
import com.welsalia.modulecommon.util.TextBindingAdapter;

public class ItemRingtoneLabelBindingImpl extends ItemRingtoneLabelBinding {

  /**
   * Null because the layout has no id'd views to map.
   */
  private static final SparseIntArray sViewsWithIds = null;

  public ItemRingtoneLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot is enough, since the root is the only view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private ItemRingtoneLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Nothing is observed, so no observer slots are reserved.
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.item == variableId) {
      setItem((String) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setItem(@Nullable String item) {
    this.mItem = item;
    markDirty();
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected void bindViews() {
    // The root is cast to TextView, so the layout root must be a TextView; a null item passes null
    // text.
    TextBindingAdapter.setText((TextView) getRoot(), mItem);
  }
}
