package com.welsalia.common;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.databinding.FragmentWebPageBindingImpl;

/** Maps this module's one data-bound layout, fragment_web_page. */
public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
  private static final String TAG_WEB_PAGE = "layout/fragment_web_page_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.fragment_web_page) {
      return null;
    }
    if (!TAG_WEB_PAGE.equals(view.getTag())) {
      throw new IllegalArgumentException("The tag for fragment_web_page is invalid. Received: " + view.getTag());
    }
    return new FragmentWebPageBindingImpl(component, view);
  }

  @Override
  public int getLayoutId(String tag) {
    return TAG_WEB_PAGE.equals(tag) ? R.layout.fragment_web_page : 0;
  }
}
