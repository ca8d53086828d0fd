/*
 * Binds the call-up screen layout, which has no variables and no observed data. Its only work is
 * attaching a TouchScaleListener with factor 0.8 to the answer and end-call views. The constructor
 * maps six view slots, clears the tags of the views it binds and calls invalidateAll, which sets
 * the single dirty bit. executeBindings then uses up that bit in one pass.
 */
package com.privatix.phonering.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.media3.ui.PlayerView
import bindingadapter.TouchScaleListener
import com.privatix.phonering.R

class FragmentCallUp2BindingImpl : FragmentCallUp2Binding {

    /**
     * Bit 0x1 is the only flag; invalidateAll sets it and executeBindings clears it, and the
     * starting value of -1 reports a pending binding before the first invalidateAll.
     */
    private var mDirtyFlags: Long = -1

    @NonNull
    private val mboundView0: FrameLayout

    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        private val sViewsWithIds = SparseIntArray()

        /**
         * Slots 3 to 5 come from these ids; slots 0 to 2 are filled from views found by binding
         * tag.
         */
        init {
            sViewsWithIds.put(R.id.call_up_video_detail_2, 3)
            sViewsWithIds.put(R.id.call_up_2_title, 4)
            sViewsWithIds.put(R.id.call_up_2_msg_text, 5)
        }
    }

    /**
     * 6 is the size of the bindings array, slots 0 to 5.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            6,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * The 0 passed to the superclass means no fields are observed, so onFieldChange returns false
     * for every call.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any>
    ) : super(
        bindingComponent,
        root,
        0,
        bindings[2] as ImageView,
        bindings[1] as ImageView,
        bindings[5] as TextView,
        bindings[4] as TextView,
        bindings[3] as PlayerView
    ) {
        this.callUp2Answer.setTag(null)
        this.callUp2EndCall.setTag(null)
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L
        }
        requestRebind()
    }

    /**
     * Every variable id is reported as accepted, even though nothing is stored.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = true
    override fun onFieldChange(
        localFieldId: Int,
        vm: Any?,
        fieldId: Int
    ): Boolean = false

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Only invalidateAll sets this bit, so each call to it attaches new TouchScaleListener
        // instances to both views.
        if ((dirtyFlags and 0x1L) != 0L) {
            val callUp2Answer: View = this.callUp2Answer
            val answerFactor: Float? = 0.8f
            if (answerFactor != null) {
                callUp2Answer.setOnTouchListener(TouchScaleListener(answerFactor))
            }
            val callUp2EndCall: View = this.callUp2EndCall
            val endCallFactor: Float? = 0.8f
            if (endCallFactor != null) {
                callUp2EndCall.setOnTouchListener(TouchScaleListener(endCallFactor))
            }
        }
    }
}
