/*
 * Binds one ringtone row. The current item is compared against the LiveData of the ringtone now
 * playing; a match turns on the play button's selected state and shows the settings background.
 * The one click listener is attached to the play button and all four setting views. A horizontal
 * label list gets its adapter on first use and then a new list of labels on each pass. Each setter
 * marks the binding dirty and requests a rebind, and a change in the observed playing value does
 * the same through onFieldChange.
 */
package com.privatix.phonering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import bindingadapter.ImageBindingAdapter;
import com.privatix.phonering.BR;
import com.privatix.phonering.R;
import com.privatix.phonering.data.bean.ring.RingDataBean;
import com.privatix.phonering.util.CommonItemCallbackWithString;
import com.welsalia.base.arch.list.adapter.CommonAdapter;
import com.welsalia.modulecommon.util.TextBindingAdapter;
import java.util.List;

public class ItemRingtoneBindingImpl extends ItemRingtoneBinding {

  /**
   * Nine id'd views take slots 1 to 9 after the root in slot 0, so mapBindings is given 10.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.item_label_recycler_view, 1);
    sViewsWithIds.put(R.id.item_play_pause, 2);
    sViewsWithIds.put(R.id.item_pointer, 3);
    sViewsWithIds.put(R.id.item_setting_bg, 4);
    sViewsWithIds.put(R.id.item_title, 5);
    sViewsWithIds.put(R.id.setting_alarm, 6);
    sViewsWithIds.put(R.id.setting_colorful_ringtone, 7);
    sViewsWithIds.put(R.id.setting_download, 8);
    sViewsWithIds.put(R.id.setting_ringtone, 9);
  }

  public ItemRingtoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ItemRingtoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for the inPlaying LiveData.
    super(bindingComponent, root, 1,
        (RecyclerView) bindings[1],
        (ImageView) bindings[2],
        (ImageView) bindings[3],
        (LinearLayout) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[7],
        (TextView) bindings[8],
        (TextView) bindings[9]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The casts follow the BR id; a value of the wrong type for its id throws a ClassCastException
    // here.
    if (BR.inPlaying == variableId) {
      setInPlaying((LiveData<RingDataBean>) variable);
    } else if (BR.item == variableId) {
      setItem((RingDataBean) variable);
    } else if (BR.labels == variableId) {
      setLabels((List<String>) variable);
    } else if (BR.onClickListener == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setInPlaying(@Nullable LiveData<RingDataBean> inPlaying) {
    this.mInPlaying = inPlaying;
    markDirty();
    notifyPropertyChanged(BR.inPlaying);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable RingDataBean item) {
    this.mItem = item;
    markDirty();
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setLabels(@Nullable List<String> labels) {
    this.mLabels = labels;
    markDirty();
    notifyPropertyChanged(BR.labels);
    super.requestRebind();
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    this.mOnClickListener = onClickListener;
    markDirty();
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }

  @Override
  protected void bindViews() {
    RingDataBean item = mItem;
    // Follows whichever LiveData inPlaying holds now. When another ringtone starts playing, the
    // value change reaches onFieldChange and reruns this pass, so the row's playing state updates.
    updateLiveDataRegistration(0, mInPlaying);
    // For example, if row A holds bean A and the LiveData holds bean B, then playing is false;
    // once the value becomes a bean equal to A, it is true. A null item or a null LiveData gives
    // false.
    boolean playing = item != null && mInPlaying != null && item.equals(mInPlaying.getValue());
    TextBindingAdapter.setText(itemTitle, item == null ? null : item.getTitle());
    itemPlayPause.setSelected(playing);
    // The settings background is shown only while this row's ringtone is playing.
    ImageBindingAdapter.setVisible(itemSettingBg, playing);
    // The same listener goes on five views, so it has to tell the clicked view apart itself.
    ImageBindingAdapter.setClickListener(itemPlayPause, mOnClickListener);
    ImageBindingAdapter.setClickListener(settingRingtone, mOnClickListener);
    ImageBindingAdapter.setClickListener(settingAlarm, mOnClickListener);
    ImageBindingAdapter.setClickListener(settingColorfulRingtone, mOnClickListener);
    ImageBindingAdapter.setClickListener(settingDownload, mOnClickListener);
    @SuppressWarnings("unchecked")
    CommonAdapter<String> labels = (CommonAdapter<String>) itemLabelRecyclerView.getAdapter();
    if (labels == null) {
      labels = new CommonAdapter<String>(BR.item, R.layout.item_ringtone_label, new CommonItemCallbackWithString(), null);
      // The horizontal layout manager is set only when the adapter is first created, so it is not
      // rebuilt on later passes.
      itemLabelRecyclerView.setLayoutManager(new LinearLayoutManager(itemLabelRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
      itemLabelRecyclerView.setAdapter(labels);
    }
    // Hands the current labels, which may be null, to the reused adapter.
    labels.submitList(mLabels);
  }
}
