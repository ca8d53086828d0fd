/*
 * Binds one video row. Only the text view in slot 1 takes data: bindViews writes the bound
 * VideoBean's title into it, or null when no item is set. The player view and the three action
 * text views are only looked up and handed to the base binding for callers to use. mapBindings
 * fills a six-slot array with the root in slot 0, the bound text view in slot 1 and the views
 * listed in sViewsWithIds in slots 2 to 5. setItem stores the item, marks the binding dirty and
 * asks for a rebind.
 */
package com.privatix.phonering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.TextView;
import androidx.media3.ui.PlayerView;
import com.privatix.phonering.BR;
import com.privatix.phonering.R;
import com.privatix.phonering.data.bean.video.VideoBean;
import com.welsalia.modulecommon.util.TextBindingAdapter;

public class ItemVideoPlayBindingImpl extends ItemVideoPlayBinding {

  /**
   * Maps each view id to its slot in the bindings array; these indexes must match the casts in the
   * private constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.player_view, 2);
    sViewsWithIds.put(R.id.set_call_video, 3);
    sViewsWithIds.put(R.id.set_wallpaper, 4);
    sViewsWithIds.put(R.id.share, 5);
  }

  @NonNull
  private final TextView mboundView1;

  public ItemVideoPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ItemVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (PlayerView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[5]);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the item variable is known here; any other id returns false, so the caller can tell
    // nothing was applied.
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
    TextBindingAdapter.setText(mboundView1, mItem == null ? null : mItem.getTitle());
  }
}
