/*
 * Keeps the item_download views in step with three variables through a bitmask of dirty flags.
 * Each setter stores its value, sets its own bit and requests a rebind. executeBindings then reads
 * and clears the mask under the object's lock and refreshes only the views whose inputs changed.
 * The title is the file name cut at its first dot. The play/pause view's selected state and a
 * Group's visibility both follow whether the observed LiveData currently holds this row's File.
 * Only inPlaying is observed; item and the listener take effect only through their setters.
 */
package com.privatix.phonering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.privatix.phonering.BR;
import com.privatix.phonering.R;

import bindingadapter.ImageBindingAdapter;

public class ItemDownloadBindingImpl extends ItemDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Views that have an id but no binding expression are looked up by id into slots 7 and 8
        // of the 9-slot array that mapBindings builds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_pointer, 7);
        sViewsWithIds.put(R.id.item_setting_bg, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;

    public ItemDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single LiveData that setInPlaying registers
        // in slot 0. The casts rely on mapBindings having put each view at the index shown.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The tags that served to locate these views during mapBindings are cleared once the views
        // are held in fields.
        this.itemPlayPause.setTag(null);
        this.itemTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.settingAlarm.setTag(null);
        this.settingDelete.setTag(null);
        this.settingRingtone.setTag(null);
        setRootTag(root);
        // Leaves only flag 0x8 pending, so the first executeBindings refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending bits. 0x8 is part of every mask tested in
                // executeBindings (0xb, 0xc and 0xa), so a single pass rebinds all views.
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
        if (BR.item == variableId) {
            setItem((java.io.File) variable);
        }
        else if (BR.inPlaying == variableId) {
            setInPlaying((androidx.lifecycle.LiveData<java.io.File>) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInPlaying(@Nullable androidx.lifecycle.LiveData<java.io.File> InPlaying) {
        // Registering under local id 0 replaces the registration of any earlier LiveData, so later
        // value changes are routed to onFieldChange. The observation itself needs a lifecycle
        // owner set on the binding.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.io.File>) InPlaying);
        this.mInPlaying = InPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inPlaying);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable java.io.File Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInPlaying((androidx.lifecycle.LiveData<java.io.File>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInPlaying(androidx.lifecycle.LiveData<java.io.File> InPlaying, int fieldId) {
        // Only a whole-object change counts: it sets bit 0x1 so the play state is recomputed. Any
        // other fieldId returns false and triggers nothing.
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
        // The mask is copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.io.File item = mItem;
        androidx.lifecycle.LiveData<java.io.File> inPlaying = mInPlaying;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean inPlayingEqualsItem = false;
        java.io.File inPlayingValue = null;
        java.lang.String itemNameFirstPart = null;

        if ((dirtyFlags & 0xbL) != 0) {
            // Example: a File named ringtone.mp3 splits on the literal dot into ringtone and mp3,
            // giving the title ringtone. A name with no dot is kept whole, and a null item leaves
            // the title null.
            if ((dirtyFlags & 0xaL) != 0) {
                // read item.name
                java.lang.String itemName = ((item != null) ? (item.getName()) : (null));
                // read item.name.split("\\.")
                java.lang.String[] itemNameParts = ((itemName != null) ? (itemName.split("\\.")) : (null));
                // read item.name.split("\\.")[0]
                itemNameFirstPart = ((itemNameParts != null) ? (androidx.databinding.ViewDataBinding.getFromArray(itemNameParts, 0)) : (null));
            }
            // read inPlaying.getValue()
            if (inPlaying != null) {
                inPlayingValue = inPlaying.getValue();
            }
            // read inPlaying.getValue().equals(item)
            if (inPlayingValue != null) {
                inPlayingEqualsItem = inPlayingValue.equals(item);
            }
        }

        // Example: after setItem alone the mask is 0x2. Then 0x2 & 0xb is nonzero, so the play
        // state is rebound, while 0x2 & 0xc is zero, so the click listeners are left as they were.
        if ((dirtyFlags & 0xbL) != 0) {
            this.itemPlayPause.setSelected(inPlayingEqualsItem);
            ImageBindingAdapter.setVisible(this.mboundView1, inPlayingEqualsItem);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // One listener is shared by all four views, so it has to tell them apart by the View
            // it receives.
            ImageBindingAdapter.setClickListener(this.itemPlayPause, onClickListener);
            ImageBindingAdapter.setClickListener(this.settingAlarm, onClickListener);
            ImageBindingAdapter.setClickListener(this.settingDelete, onClickListener);
            ImageBindingAdapter.setClickListener(this.settingRingtone, onClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.welsalia.modulecommon.util.TextBindingAdapter.setText(this.itemTitle, itemNameFirstPart);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inPlaying
        flag 1 (0x2L): item
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
