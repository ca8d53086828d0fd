/*
 * Binds the home screen layout: the view model's keyword LiveData fills a text view, the view
 * model's ad-flow adapter goes onto the main list, and a second list gets a type-list adapter that
 * is built on first use. Each setter stores its variable, calls markDirty, notifies observers and
 * requests a rebind. bindViews then reads the stored variables together and writes every view in
 * one pass. The keyword is the only observed value, so a change to it marks the binding dirty and
 * triggers the same pass.
 */
package com.privatix.phonering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.privatix.phonering.BR;
import com.privatix.phonering.R;
import com.privatix.phonering.data.bean.ring.TypeListBean;
import com.privatix.phonering.module.home.HomeViewModel;
import com.privatix.phonering.util.ItemCallbacks;
import com.welsalia.banner.pager2banner.Banner;
import com.welsalia.base.arch.list.adapter.CommonAdapter;
import com.welsalia.modulecommon.util.ItemBinder;
import listener.ItemClickListener;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  /**
   * Maps layout ids to slots in the bindings array. Slot 0 is the root and slots 1 and 2 are the
   * two tagged bound views, so the id'd views fill slots 3 to 6, seven slots in all.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.appBarLayout, 3);
    sViewsWithIds.put(R.id.banner, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.search, 6);
  }

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final RecyclerView mboundView2;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 must cover the highest slot index, 6, plus one; mapBindings fills the array that the
    // private constructor unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 gives one observer slot, which bindViews uses at index 0 for the
    // keyword LiveData.
    super(bindingComponent, root, 1,
        (AppBarLayout) bindings[3],
        (Banner) bindings[4],
        (RecyclerView) bindings[5],
        (SwipeRefreshLayout) bindings[0],
        (FrameLayout) bindings[6]);
    this.mboundView1 = (TextView) bindings[1];
    // Clears the binding tag from the layout now that mapBindings has located this view.
    this.mboundView1.setTag(null);
    this.mboundView2 = (RecyclerView) bindings[2];
    this.mboundView2.setTag(null);
    // refreshLayoutView was taken from slot 0, so it is the root view.
    this.refreshLayoutView.setTag(null);
    ((View) bindings[0]).setTag(null);
    // Links the root to this binding so that a later bind on the same view can find it.
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass, so the views get their initial state
    // even before any variable is set.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Dispatches by generated BR id and returns false for any id this layout does not declare, so
    // callers can tell the value was not taken.
    if (BR.onRankItemClick == variableId) {
      setOnRankItemClick((ItemClickListener) variable);
    } else if (BR.vm == variableId) {
      setVm((HomeViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setOnRankItemClick(@Nullable ItemClickListener onRankItemClick) {
    this.mOnRankItemClick = onRankItemClick;
    // The flag is set before the rebind request; otherwise the scheduled pass would find the
    // binding clean and skip the write.
    markDirty();
    notifyPropertyChanged(BR.onRankItemClick);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable HomeViewModel vm) {
    this.mVm = vm;
    markDirty();
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected void bindViews() {
    // Reads the field once, so one pass works with a single view model even if the setter runs
    // meanwhile.
    HomeViewModel vm = mVm;
    MutableLiveData<String> keyword = vm == null ? null : vm.getKeyword();
    // Moves observer slot 0 to the current keyword LiveData, or clears it when it is null; a later
    // value change then reaches onFieldChange and marks the binding dirty.
    updateLiveDataRegistration(0, keyword);
    ItemBinder.setText(mboundView1, keyword == null ? null : keyword.getValue());
    // With no view model, both lists keep whatever adapters they already have.
    if (vm != null) {
      recyclerView.setAdapter(vm.adFlowAdapter);
      @SuppressWarnings("unchecked")
      CommonAdapter<TypeListBean> types = (CommonAdapter<TypeListBean>) mboundView2.getAdapter();
      if (types == null) {
        // Built once with BR.item as the row variable and item_home_order as the row layout;
        // mboundView2 then holds it for later passes.
        types = new CommonAdapter<TypeListBean>(BR.item, R.layout.item_home_order, ItemCallbacks.itemCallbackWithData(), mOnRankItemClick);
        mboundView2.setAdapter(types);
      }
      // Reapplied on every pass because the click listener may have been replaced after the
      // adapter was created.
      types.setItemClickListener(mOnRankItemClick);
      types.submitList(vm.getTypeList());
    }
  }
}
