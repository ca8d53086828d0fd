package com.welsalia.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.webkit.WebView;
import com.privatix.phonering.BR;
import com.welsalia.common.R;
import com.welsalia.common.module.web.WebPageViewModel;
import com.welsalia.common.widget.WebProgress;

public class FragmentWebPageBindingImpl extends FragmentWebPageBinding {

  /**
   * Maps view ids to slots of the bindings array; slot 0 is the root, so ids start at 1.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.webview, 1);
    sViewsWithIds.put(R.id.web_progress, 2);
  }

  public FragmentWebPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root and the two views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentWebPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (WebProgress) bindings[2],
        (WebView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    // The root's layout tag is cleared and replaced by this binding, so a later bind of the view
    // finds it.
    setRootTag(root);
    // Schedules the first full bind.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only viewModel is known here; any other id returns false so the caller can tell it was not
    // set.
    if (BR.viewModel == variableId) {
      setViewModel((WebPageViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable WebPageViewModel viewModel) {
    this.mViewModel = viewModel;
    markDirty();
    // Observers of viewModel are told before the rebind is requested.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
}
