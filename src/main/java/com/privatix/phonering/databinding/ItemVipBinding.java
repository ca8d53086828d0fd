/*
 * Base of the VIP offer row binding. It holds the bound GoodInfoWrap, which getItem reads and
 * subclasses set through setItem, and it offers the usual ways to get a binding. Both inflate
 * overloads use inflateInternal with the item_vip layout and the default binding component; the
 * one-argument form has no parent and does not attach. bind wraps a view already inflated from
 * item_vip.
 */
package com.privatix.phonering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.privatix.phonering.R;
import com.welsalia.common.data.bean.GoodInfoWrap;
import com.welsalia.modulecommon.util.TextBindingAdapter;
import price.PriceBindingAdapter;

/** Binding of R.layout.item_vip. */
public abstract class ItemVipBinding extends DirtyFlagBinding {
  /**
   * Read by the subclass when it binds views; null until setItem is called.
   */
  @Bindable
  protected GoodInfoWrap mItem;

  protected ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable GoodInfoWrap item);

  @Nullable
  public GoodInfoWrap getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVipBinding bind(@NonNull View view) {
    return (ItemVipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_vip);
  }
}
