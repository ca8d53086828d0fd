package com.welsalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welsalia.common.R;
import com.welsalia.common.module.web.WebPageViewModel;
import com.welsalia.common.widget.WebProgress;

/** Binding of R.layout.fragment_web_page. */
public abstract class FragmentWebPageBinding extends com.privatix.phonering.databinding.DirtyFlagBinding {
  @NonNull
  public final WebProgress webProgress;

  @NonNull
  public final WebView webview;

  @Bindable
  protected WebPageViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed local fields; the subclass passes 0.
   */
  protected FragmentWebPageBinding(Object _bindingComponent, View _root, int _localFieldCount, WebProgress webProgress, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webProgress = webProgress;
    this.webview = webview;
  }

  /**
   * Abstract so the subclass can mark the binding dirty and ask for a rebind whenever the model
   * changes.
   */
  public abstract void setViewModel(@Nullable WebPageViewModel viewModel);

  @Nullable
  public WebPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the default binding component; with attachToRoot true the inflated view is
    // added to root.
    return ViewDataBinding.<FragmentWebPageBinding>inflateInternal(inflater, R.layout.fragment_web_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of a fragment_web_page layout, or the cast fails.
   */
  public static FragmentWebPageBinding bind(@NonNull View view) {
    return (FragmentWebPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_web_page);
  }
}
