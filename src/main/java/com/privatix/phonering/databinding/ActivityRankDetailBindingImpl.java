/*
 * Binds the rank detail screen: the view model's typeItem picks the header image, and its
 * adFlowAdapter fills the list. setVm and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and pushes the values
 * into the views. Bit 0x1 means a new vm and 0x2 means a full refresh, while 0x4 and 0x8 are set
 * only inside executeBindings to record which image source was chosen. No observable fields are
 * watched, so the views refresh only on a new vm or a full invalidate.
 */
package com.privatix.phonering.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welsalia.base.arch.list.adapter.BaseViewHolder;
import com.welsalia.base.widget.QMUIRadiusImageView;
import com.welsalia.modulecommon.base.AdFlowAdapter;
import com.privatix.phonering.BR;
import com.privatix.phonering.R;
import com.privatix.phonering.data.bean.ring.RingDataBean;
import com.privatix.phonering.data.bean.ring.TypeListBean;
import com.privatix.phonering.module.home.RankDetailViewModel;
import com.privatix.phonering.module.home.RingtoneListViewModel;

import bindingadapter.ImageBindingAdapter;

public class ActivityRankDetailBindingImpl extends ActivityRankDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rank_logo_bg, 3);
        sViewsWithIds.put(R.id.app_page_state_container, 4);
        sViewsWithIds.put(R.id.refreshLayout_view, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityRankDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 6-slot array, placing tagged views
        // by their tag index and the others through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRankDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (QMUIRadiusImageView) bindings[1]
            , (View) bindings[3]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rankLogo.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // This schedules the first bind, so the logo and the list adapter are set even if no vm is
        // ever supplied; in that case both get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs the flags, because bit 0x2 alone already passes
                // the 0x3 test in executeBindings and so refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is still set, that is, between a setVm or invalidateAll
            // and the executeBindings that consumes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than vm is refused and returns false.
        if (BR.vm == variableId) {
            setVm((RankDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable RankDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reread typeItem and adFlowAdapter from the
            // new vm.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setVm that arrives while this
        // runs sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        RingtoneListViewModel vm = mVm;
        TypeListBean vmTypeItem = null;
        AdFlowAdapter<RingDataBean, BaseViewHolder<ViewDataBinding>> vmAdFlowAdapter = null;
        String vmTypeItemSimg = null;
        boolean vmTypeItemDetailImageIsNull = false;
        String TypeItemSimgOVmTypeItemSimg = null;
        String vmTypeItemDetailImageString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null vm leaves typeItem and the adapter null, so the list gets a null adapter
                // and the logo gets a null image.
                if (vm != null) {
                    // read vm.typeItem
                    vmTypeItem = vm.typeItem;
                    // read vm.adFlowAdapter
                    vmAdFlowAdapter = vm.adFlowAdapter;
                }


                if (vmTypeItem != null) {
                    // read vm.typeItem.detailImage
                    vmTypeItemDetailImageString = vmTypeItem.getDetailImage();
                }


                // read vm.typeItem.detailImage == null
                vmTypeItemDetailImageIsNull = vmTypeItemDetailImageString == null;
            // The choice is recorded as a bit: 0x8 when there is no detail image and 0x4 when
            // there is one, and only 0x8 gates the simg read below.
            if ((dirtyFlags & 0x3L) != 0) {
                if (vmTypeItemDetailImageIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // simg is read only when the detail image is missing, so it is never touched when a detail
        // image exists.
        if ((dirtyFlags & 0x8L) != 0) {



                if (vmTypeItem != null) {
                    // read vm.typeItem.simg
                    vmTypeItemSimg = vmTypeItem.getSimg();
                }
        }
        // Example: with detailImage null and simg "a.png" the 0x8 bit is set and the logo loads
        // "a.png"; with a non-null detailImage, the detail image wins and simg is ignored.
        if ((dirtyFlags & 0x3L) != 0) {

                // fall back to the small image when there is no detail image
                TypeItemSimgOVmTypeItemSimg = ((vmTypeItemDetailImageIsNull) ? (vmTypeItemSimg) : (vmTypeItemDetailImageString));

            // The chosen image address is passed to the app's image adapter along with two null
            // extra arguments.
            ImageBindingAdapter.loadImage(this.rankLogo, TypeItemSimgOVmTypeItemSimg, null, null);
            this.recyclerView.setAdapter(vmAdFlowAdapter);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
