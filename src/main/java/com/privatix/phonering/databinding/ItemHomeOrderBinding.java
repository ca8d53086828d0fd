/*
 * Gives typed access to the item_home_order layout, whose only bindable variable is a TypeListBean
 * held in mItem and returned by getItem. The setter is abstract and is supplied by
 * ItemHomeOrderBindingImpl. This class exposes no view fields. Every inflate and bind overload
 * passes R.layout.item_home_order to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and
 * the shorter forms use DataBindingUtil.getDefaultComponent().
 */
package com.privatix.phonering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.phonering.R;
import com.privatix.phonering.data.bean.ring.TypeListBean;

public abstract class ItemHomeOrderBinding extends ViewDataBinding {
  @Bindable
  protected TypeListBean mItem;

  /**
   * Takes the local field count from the subclass, which passes 0 because nothing in this layout
   * is observed.
   */
  public ItemHomeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable TypeListBean item);

  @Nullable
  public TypeListBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeOrderBinding>inflateInternal(inflater, R.layout.item_home_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemHomeOrderBinding>inflateInternal(inflater, R.layout.item_home_order, null, false, component);
  }

  public static ItemHomeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeOrderBinding)bind(component, view, R.layout.item_home_order);
  }
}
