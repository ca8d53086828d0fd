/*
 * Abstract binding for one banner item, holding the @Bindable TypeListBean that the subclass draws
 * as an image and a name. It declares no public view fields, and static inflate and bind methods
 * create it from R.layout.item_banner with the default component.
 */
package com.privatix.phonering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import bindingadapter.ImageBindingAdapter;
import com.privatix.phonering.R;
import com.privatix.phonering.data.bean.ring.TypeListBean;
import com.welsalia.modulecommon.util.TextBindingAdapter;

/** Binding of R.layout.item_banner. */
public abstract class ItemBannerBinding extends DirtyFlagBinding {
  /**
   * Set through setItem, which makes it the source of the next pass.
   */
  @Bindable
  protected TypeListBean mItem;

  /**
   * No id'd views are passed; the subclass keeps its bound views in private fields.
   */
  protected ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable TypeListBean item);

  @Nullable
  public TypeListBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_banner with the default binding component.
    return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBannerBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from item_banner.
    return (ItemBannerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_banner);
  }
}
