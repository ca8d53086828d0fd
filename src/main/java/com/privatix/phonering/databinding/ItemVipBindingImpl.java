package com.privatix.phonering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.TextView;
import com.privatix.phonering.BR;
import com.privatix.phonering.R;
import com.welsalia.common.data.bean.GoodInfoWrap;
import com.welsalia.modulecommon.util.TextBindingAdapter;
import price.PriceBindingAdapter;

public class ItemVipBindingImpl extends ItemVipBinding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
  }

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  /** Set when a variable or an observed LiveData changed; executeBindings clears it. */
  private boolean mDirty = true;

  public ItemVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirty;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.item == variableId) {
      setItem((GoodInfoWrap) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setItem(@Nullable GoodInfoWrap item) {
    this.mItem = item;
    synchronized (this) {
      mDirty = true;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != BR._all) {
      return false;
    }
    synchronized (this) {
      mDirty = true;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      if (!mDirty) {
        return;
      }
      mDirty = false;
    }
    GoodInfoWrap item = mItem;
    TextBindingAdapter.setText(mboundView1, item == null ? null : item.getGoodInfo().getName());
    PriceBindingAdapter.setPrice(mboundView2, item == null ? null : item.getGoodInfo());
  }
}
