/*
 * Binds one VIP offer row: the first text view gets the offer's name and the second its price,
 * both taken from the goodInfo of the bound GoodInfoWrap. sViewsWithIds is null because no view is
 * looked up by id, so mapBindings only collects the root and the two bound text views into a
 * three-slot array. setItem stores the item, marks the binding dirty and asks for a rebind, after
 * which bindViews writes both views.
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
import com.welsalia.common.data.bean.GoodInfoWrap;
import com.welsalia.modulecommon.util.TextBindingAdapter;
import price.PriceBindingAdapter;

public class ItemVipBindingImpl extends ItemVipBinding {

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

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
    markDirty();
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected void bindViews() {
    GoodInfoWrap item = mItem;
    // With no item both views get null; otherwise the name and the price come from the same
    // goodInfo.
    TextBindingAdapter.setText(mboundView1, item == null ? null : item.getGoodInfo().getName());
    PriceBindingAdapter.setPrice(mboundView2, item == null ? null : item.getGoodInfo());
  }
}
