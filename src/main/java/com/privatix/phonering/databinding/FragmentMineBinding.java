/*
 * Abstract binding for the mine screen, holding public references to its menu rows, member texts,
 * download view and native ad view. The page and view model are @Bindable fields with abstract
 * setters and plain getters. The static inflate and bind methods create or attach the binding with
 * the default binding component and R.layout.fragment_mine. The class extends ViewDataBinding
 * directly, so it does not get the dirty-flag scheduling of the other bindings.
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

import com.anythink.nativead.api.ATNativeAdView;
import com.privatix.phonering.R;
import com.privatix.phonering.module.mine.MineFragment;
import com.privatix.phonering.module.mine.MineViewModel;
import com.welsalia.modulecommon.view.MenuItemView;

/** Binding of R.layout.fragment_mine: the menu rows, the member texts and the native ad view. */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ATNativeAdView aTNativeAdView;

  @NonNull
  public final MenuItemView alarm;

  @NonNull
  public final TextView buyNow;

  @NonNull
  public final MenuItemView colorfulRingtone;

  @NonNull
  public final MenuItemView customerService;

  @NonNull
  public final View download;

  @NonNull
  public final MenuItemView myDownload;

  @NonNull
  public final MenuItemView parentalControl;

  @NonNull
  public final MenuItemView ringtone;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView welcome;

  /**
   * Written only through the subclass's setPage; getPage returns it as stored.
   */
  @Bindable
  protected MineFragment mPage;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * Stores each view argument in the field of the same name. Callers must pass them in this exact
   * order, because several share a type and a swap would not be caught when compiling.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView aTNativeAdView, MenuItemView alarm, TextView buyNow, MenuItemView colorfulRingtone,
      MenuItemView customerService, View download, MenuItemView myDownload, MenuItemView parentalControl,
      MenuItemView ringtone, ImageView topImage, TextView userName, TextView welcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aTNativeAdView = aTNativeAdView;
    this.alarm = alarm;
    this.buyNow = buyNow;
    this.colorfulRingtone = colorfulRingtone;
    this.customerService = customerService;
    this.download = download;
    this.myDownload = myDownload;
    this.parentalControl = parentalControl;
    this.ringtone = ringtone;
    this.topImage = topImage;
    this.userName = userName;
    this.welcome = welcome;
  }

  /**
   * Stores the page on the subclass side, where any rebind for it is also requested.
   */
  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_mine and returns its binding; with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from fragment_mine; the cast fails if the view belongs
    // to another layout.
    return (FragmentMineBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine);
  }
}
