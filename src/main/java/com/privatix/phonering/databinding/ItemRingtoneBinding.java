/*
 * Gives typed access to the item_ringtone layout. Nine views, among them a RecyclerView for labels
 * and a LinearLayout behind the setting actions, are stored as public final fields. Four bindable
 * variables have plain getters and abstract setters: a LiveData of the playing RingDataBean, the
 * row's RingDataBean, a list of label strings and a click listener. The class extends
 * DirtyFlagBinding, yet the inflateInternal calls type it as a ViewDataBinding. Every inflate and
 * bind overload resolves against R.layout.item_ringtone, and the shorter forms use
 * DataBindingUtil.getDefaultComponent().
 */
package com.privatix.phonering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.privatix.phonering.R;
import com.privatix.phonering.data.bean.ring.RingDataBean;

import java.util.List;

public abstract class ItemRingtoneBinding extends DirtyFlagBinding {
  @NonNull
  public final RecyclerView itemLabelRecyclerView;

  @NonNull
  public final ImageView itemPlayPause;

  @NonNull
  public final ImageView itemPointer;

  @NonNull
  public final LinearLayout itemSettingBg;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView settingAlarm;

  @NonNull
  public final TextView settingColorfulRingtone;

  @NonNull
  public final TextView settingDownload;

  @NonNull
  public final TextView settingRingtone;

  /**
   * Holds the LiveData object rather than its current value, and getInPlaying returns that same
   * instance.
   */
  @Bindable
  protected LiveData<RingDataBean> mInPlaying;

  @Bindable
  protected RingDataBean mItem;

  /**
   * The labels are held apart from mItem, so they can be set without replacing the row's bean.
   */
  @Bindable
  protected List<String> mLabels;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views are assigned in parameter order, so callers must keep it: the labels RecyclerView first
   * and settingRingtone last.
   */
  public ItemRingtoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemLabelRecyclerView, ImageView itemPlayPause, ImageView itemPointer,
      LinearLayout itemSettingBg, TextView itemTitle, TextView settingAlarm,
      TextView settingColorfulRingtone, TextView settingDownload, TextView settingRingtone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLabelRecyclerView = itemLabelRecyclerView;
    this.itemPlayPause = itemPlayPause;
    this.itemPointer = itemPointer;
    this.itemSettingBg = itemSettingBg;
    this.itemTitle = itemTitle;
    this.settingAlarm = settingAlarm;
    this.settingColorfulRingtone = settingColorfulRingtone;
    this.settingDownload = settingDownload;
    this.settingRingtone = settingRingtone;
  }

  public abstract void setInPlaying(@Nullable LiveData<RingDataBean> inPlaying);

  @Nullable
  public LiveData<RingDataBean> getInPlaying() {
    return mInPlaying;
  }

  public abstract void setItem(@Nullable RingDataBean item);

  @Nullable
  public RingDataBean getItem() {
    return mItem;
  }

  public abstract void setLabels(@Nullable List<String> labels);

  @Nullable
  public List<String> getLabels() {
    return mLabels;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the view is added to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingtoneBinding>inflateInternal(inflater, R.layout.item_ringtone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view unattached.
    return ViewDataBinding.<ItemRingtoneBinding>inflateInternal(inflater, R.layout.item_ringtone, null, false, component);
  }

  public static ItemRingtoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingtoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build. The cast then narrows the
    // result to this type.
    return (ItemRingtoneBinding)bind(component, view, R.layout.item_ringtone);
  }
}
