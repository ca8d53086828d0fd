/*
 * Shows one TypeListBean as an image and a name. setItem stores the bean, sets bit 0x1 and asks
 * for a rebind. executeBindings then reads getSimg and getName and hands them to
 * ImageBindingAdapter.loadImage and TextBindingAdapter.setText. Bit 0x2 stands for the full
 * refresh that invalidateAll requests. Nothing is observed, so changes made inside the bean after
 * setItem appear only when setItem or invalidateAll runs again.
 */
package com.privatix.phonering.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privatix.phonering.BR;

import bindingadapter.ImageBindingAdapter;

public class ItemHomeOrderBindingImpl extends ItemHomeOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // No ids are needed: all three views are found by their binding tags and placed in the
        // 3-slot array from mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemHomeOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers nothing for observation.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the next pass rebind both views even when no item has been set yet.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.item returns false and leaves the binding untouched.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.privatix.phonering.data.bean.ring.TypeListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.privatix.phonering.data.bean.ring.TypeListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notification is ignored and causes no rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and zeroed under the lock, so a setItem that lands during this pass
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemSimg = null;
        com.privatix.phonering.data.bean.ring.TypeListBean item = mItem;
        String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null. Those nulls are still handed to the
                // adapters below rather than skipped.
                if (item != null) {
                    // read item.simg
                    itemSimg = item.getSimg();
                    // read item.name
                    itemName = item.getName();
                }
        }
        // 0x3 covers both bits, so either a new item or invalidateAll rebinds the image and the
        // name together.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.mboundView1, itemSimg, null, null);
            com.welsalia.modulecommon.util.TextBindingAdapter.setText(this.mboundView2, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
