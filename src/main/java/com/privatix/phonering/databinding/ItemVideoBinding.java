/*
 * Abstract binding for one video item holding a @Bindable VideoBean, which the subclass draws as a
 * cover image and a title. Static inflate and bind methods create it from R.layout.item_video with
 * the default component.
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
import com.privatix.phonering.data.bean.video.VideoBean;
import com.welsalia.modulecommon.util.TextBindingAdapter;

/** Binding of R.layout.item_video. */
public abstract class ItemVideoBinding extends DirtyFlagBinding {
  /**
   * Set through setItem, which makes it the source of the next pass.
   */
  @Bindable
  protected VideoBean mItem;

  /**
   * No id'd views; the subclass keeps its bound views private.
   */
  protected ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable VideoBean item);

  @Nullable
  public VideoBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_video with the default binding component.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVideoBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from item_video.
    return (ItemVideoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_video);
  }
}
