/*
 * Two-way binding for the search screen: vm.inputWord sets the text of inputEdit and is written
 * back when the user types, vm.hotWord becomes the edit's hint, and vm.adFlowAdapter fills the
 * list. The two LiveData fields are observed as local fields 0 and 1, and their changes set bits
 * 0x1 and 0x2, while setVm sets 0x4 and invalidateAll sets 0x8. executeBindings consumes these
 * bits and uses masks to refresh only the views whose source changed. The text watcher that feeds
 * edits back is attached only on the full refresh that the constructor requests.
 */
package com.privatix.phonering.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welsalia.modulecommon.base.AdFlowAdapter;
import com.welsalia.modulecommon.util.ItemBinder;
import com.privatix.phonering.BR;
import com.privatix.phonering.R;
import com.privatix.phonering.module.home.SearchViewModel;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search_layout, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.app_page_state_container, 5);
        sViewsWithIds.put(R.id.refreshLayout_view, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
                // Inverse of vm.inputWord.getValue()
                //         is vm.inputWord.setValue(value)
                String inputEditGetTextToString = TextViewBindingAdapter.getTextString(inputEdit);
                SearchViewModel VmFlagOne = mVm;
                boolean VmFlagOneJavaLangObjectNull = false;
                boolean VmFlagOneVmInputWJavaLangObjectNull = false;

                VmFlagOneJavaLangObjectNull = (VmFlagOne) != (null);
                if (VmFlagOneJavaLangObjectNull) {



                    VmFlagOneVmInputWJavaLangObjectNull = (VmFlagOne.inputWord) != (null);
                    if (VmFlagOneVmInputWJavaLangObjectNull) {




                        VmFlagOne.inputWord.setValue(((inputEditGetTextToString) == null) ? null : inputEditGetTextToString);
                    }
                }
        }
    };

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: the root, the edit, the list and the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1 for inputWord and hotWord,
        // matching the ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[5]
            , (TextView) bindings[4]
            , (EditText) bindings[1]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[6]
            , (LinearLayout) bindings[3]
            );
        this.inputEdit.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the only bit that installs the text watcher, and it also satisfies
                // every other mask, so a full invalidate rebinds all views.
                mDirtyFlags = 0x8L;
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
        if (BR.vm == variableId) {
            setVm((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is part of the 0xd, 0xc and 0xe masks, so a new vm rereads inputWord, the
            // adapter and hotWord and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when an observed LiveData emits; only a whole-object change
        // (BR._all) marks the binding dirty, and returning true lets the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmInput((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmHotWord((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmInput(MutableLiveData<String> VmInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHotWord(MutableLiveData<String> VmHotWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so changes arriving during this
        // pass set bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SearchViewModel vm = mVm;
        String vmHotWordValue = null;
        String vmInputValue = null;
        MutableLiveData<String> vmHotWord = null;
        MutableLiveData<String> vmInput = null;
        AdFlowAdapter vmAdFlowAdapter = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // The 0xd mask covers an inputWord change, a new vm or a full refresh, so a hotWord
            // change alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.inputWord
                        vmInput = vm.inputWord;
                    }
                    // This moves observer slot 0 onto the current inputWord, and a null argument
                    // leaves the slot unobserved.
                    updateLiveDataRegistration(0, vmInput);


                    if (vmInput != null) {
                        // read vm.inputWord.getValue()
                        vmInputValue = vmInput.getValue();
                    }
            }
            // The adapter is plain state that is not observed, so it is reread only on a new vm or
            // a full refresh (0xc).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (vm != null) {
                        // read vm.adFlowAdapter
                        vmAdFlowAdapter = vm.adFlowAdapter;
                    }
            }
            // The 0xe mask covers a hotWord change, a new vm or a full refresh, and the
            // registration below moves observer slot 1 onto the current hotWord.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.hotWord
                        vmHotWord = vm.hotWord;
                    }
                    updateLiveDataRegistration(1, vmHotWord);


                    if (vmHotWord != null) {
                        // read vm.hotWord.getValue()
                        vmHotWordValue = vmHotWord.getValue();
                    }
            }
        }
        // Example: when hotWord emits, bit 0x2 is set, and since 0x2 & 0xe is non-zero the hint
        // updates, while 0x2 & 0xd is zero so the typed text is left alone.
        if ((dirtyFlags & 0xeL) != 0) {

            this.inputEdit.setHint(vmHotWordValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This also runs for bit 0x1, so any new value that inputWord emits is pushed into the
            // edit.
            ItemBinder.setText(this.inputEdit, vmInputValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the after-change inverse listener is attached, and the three null callbacks
            // mean no other text hooks are installed.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.recyclerView.setAdapter(vmAdFlowAdapter);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
