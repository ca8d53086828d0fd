/*
 * Implements the colorful ringtone binding: it keeps the root LinearLayout and an unnamed
 * TextView, and sets that TextView's hint from the view model's keyword LiveData. mDirtyFlags
 * records why a rebind is due: 0x1 for a keyword change, 0x2 for a new view model and 0x4 for a
 * full invalidation. setVm and invalidateAll set bits and request a rebind, and onFieldChange sets
 * 0x1 when the LiveData reports a change. executeBindings then takes the flags, re-registers the
 * LiveData and writes the hint.
 */
package com.privatix.phonering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privatix.phonering.BR;
import com.privatix.phonering.R;

public class FragmentColorfulRingtoneBindingImpl extends FragmentColorfulRingtoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 of the bindings array are found by these ids. Slot 0, the root
        // LinearLayout, and slot 1, the hinted TextView, have no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentColorfulRingtoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentColorfulRingtoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which executeBindings uses for the keyword
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x4, replacing the all-ones initial value, so the first executeBindings fills the
        // hint even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Any id other than vm is rejected and returns false.
        if (BR.vm == variableId) {
            setVm((com.privatix.phonering.module.colorfulringtone.ColorfulRingtoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.privatix.phonering.module.colorfulringtone.ColorfulRingtoneViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 & 0x7 is 2, which is nonzero, so the next executeBindings rereads vm.keyword
            // even if the same model was passed again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmHotWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all. Any other fieldId returns false and sets no
     * bit, so no rebind follows.
     */
    private boolean onChangeVmHotWord(androidx.lifecycle.MutableLiveData<java.lang.String> VmHotWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change that lands during
            // the rest of this method sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmHotWordGetValue = null;
        com.privatix.phonering.module.colorfulringtone.ColorfulRingtoneViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmHotWord = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (vm != null) {
                // read vm.keyword
                vmHotWord = vm.keyword;
            }
            // Runs on every pass, so observation moves to the current model's keyword; a null vm
            // passes null here. LiveData is only observed once a lifecycle owner is set on the
            // binding.
            updateLiveDataRegistration(0, vmHotWord);


            if (vmHotWord != null) {
                // read vm.keyword.getValue()
                vmHotWordGetValue = vmHotWord.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The hint is null when vm, its keyword or the keyword's value is null, which clears
            // any earlier hint.
            this.mboundView1.setHint(vmHotWordGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
