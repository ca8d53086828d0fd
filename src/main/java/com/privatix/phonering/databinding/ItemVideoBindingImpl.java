/*
 * Concrete binding for one video item: it captures the cover image and title views from layout
 * tags and, on each pass, loads the cover and sets the title. A null item sends null to both
 * adapters.
 */
package com.privatix.phonering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.ImageView;
import android.widget.TextView;
import bindingadapter.ImageBindingAdapter;
import com.privatix.phonering.BR;
import com.privatix.phonering.R;
import com.privatix.phonering.data.bean.video.VideoBean;
import com.welsalia.modulecommon.util.TextBindingAdapter;

public class ItemVideoBindingImpl extends ItemVideoBinding {

  /**
   * Null because no view has an id; all three views are found through binding tags.
   */
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  public ItemVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots hold the root at 0, the image at 1 and the title at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observer slots, because the video bean is not observed.
    super(bindingComponent, root, 0);
    this.mboundView1 = (ImageView) bindings[1];
    // Drops the binding tag from the cover view once mapBindings has read it.
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.item == variableId) {
      setItem((VideoBean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setItem(@Nullable VideoBean item) {
    this.mItem = item;
    markDirty();
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected void bindViews() {
    VideoBean item = mItem;
    // The cover comes from getCover; the two trailing nulls are left to
    // ImageBindingAdapter.loadImage.
    ImageBindingAdapter.loadImage(mboundView1, item == null ? null : item.getCover(), null, null);
    // The title becomes null when there is no item.
    TextBindingAdapter.setText(mboundView2, item == null ? null : item.getTitle());
  }
}
