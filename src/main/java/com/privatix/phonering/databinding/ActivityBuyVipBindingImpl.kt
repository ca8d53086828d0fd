/*
 * Binds the buy-VIP screen layout to a view model and a page object. Two radio buttons show and
 * change the chosen pay channel, a price text shows the selected good, and a container sends
 * clicks to the page's pay handler. setVm and setPage store their value, set a dirty bit and
 * request a rebind, while LiveData changes reach onFieldChange, which sets the matching bit.
 * executeBindings takes and clears the bits under the lock and updates only the views those bits
 * cover. Radio button clicks come back through _internalCallbackOnClick with a callback id that
 * maps to a pay channel on the view model.
 */
package com.privatix.phonering.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import bindingadapter.ImageBindingAdapter
import callback.ClickCallback
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.privatix.phonering.BR
import com.privatix.phonering.R
import com.privatix.phonering.module.mine.BuyVipActivity
import com.privatix.phonering.module.mine.BuyVipViewModel
import price.PriceBindingAdapter

class ActivityBuyVipBindingImpl : ActivityBuyVipBinding, ClickCallback.Listener {

    // bit 0: vm.oPayChannel, bit 1: vm.oSelectGood, bit 2: vm, bit 3: page, bit 4: full rebind
    private var mDirtyFlags: Long = -1

    /**
     * Created on the first page rebind and then reused; only the page it points to changes.
     */
    private var mPageOnClickPayAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    /**
     * Both callbacks stay fixed for the binding's lifetime, so they are attached only on a full
     * rebind.
     */
    @Nullable
    private val mCallback2: View.OnClickListener?

    @Nullable
    private val mCallback1: View.OnClickListener?

    private val mboundView0: androidx.constraintlayout.widget.ConstraintLayout

    private val mboundView1: android.widget.RadioButton

    private val mboundView2: android.widget.RadioButton

    private val mboundView3: androidx.constraintlayout.widget.ConstraintLayout

    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Gives slots 5 to 10 of the bindings array to views found by layout id; slots 0 to 4 are
         * filled by mapBindings from views found by their binding tags.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.vip_top, 5)
            sViewsWithIds.put(R.id.app_toolbar, 6)
            sViewsWithIds.put(R.id.recyclerView, 7)
            sViewsWithIds.put(R.id.agree_policy, 8)
            sViewsWithIds.put(R.id.recheck, 9)
            sViewsWithIds.put(R.id.pay_unit, 10)
        }
    }

    /**
     * Only bit 0x8 is set, so the next pass refreshes the pay click listener and leaves the radio
     * buttons and price untouched.
     */
    override fun setPage(@Nullable page: BuyVipActivity?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Bit 0x4 falls in both the 0x15 and 0x16 masks of executeBindings. A new view model therefore
     * re-registers both LiveData fields and rebinds the radio buttons and price, but not the page
     * listener.
     */
    override fun setVm(@Nullable vm: BuyVipViewModel?) {
        this.mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    /**
     * 11 is the size of the bindings array, one slot for each view index 0 to 10 used below.
     */
    constructor(
        bindingComponent: androidx.databinding.DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            11,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * The 2 passed to the superclass is the count of locally observed fields, matching ids 0 and 1
     * in updateLiveDataRegistration and onFieldChange.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any>
    ) : super(
        bindingComponent,
        root,
        2,
        bindings[8] as android.widget.CheckedTextView,
        bindings[6] as com.qmuiteam.qmui.widget.QMUITopBar,
        bindings[4] as android.widget.TextView,
        bindings[10] as android.widget.TextView,
        bindings[9] as android.widget.TextView,
        bindings[7] as androidx.recyclerview.widget.RecyclerView,
        bindings[5] as android.widget.ImageView
    ) {

        this.mboundView0 = bindings[0] as androidx.constraintlayout.widget.ConstraintLayout
        // Each tag is cleared once mapBindings has used it to locate the view.
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as android.widget.RadioButton
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as android.widget.RadioButton
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as androidx.constraintlayout.widget.ConstraintLayout
        this.mboundView3.setTag(null)
        this.payPrice.setTag(null)
        setRootTag(root)
        this.mCallback2 = ClickCallback(this, 2)
        this.mCallback1 = ClickCallback(this, 1)
        // Sets only bit 0x10, which every mask in executeBindings includes, so the first pass
        // binds every view.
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
            // The flags are replaced rather than ORed, since bit 0x10 alone already matches every
            // mask.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Ids other than vm and page are rejected with false, and nothing is stored.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.vm -> {
                setVm(variable as BuyVipViewModel?)
                return true
            }
            BR.page -> {
                setPage(variable as BuyVipActivity?)
                return true
            }
            else -> {
            }
        }
        return false
    }

    override fun onFieldChange(
        localFieldId: Int,
        vm: Any?,
        fieldId: Int
    ): Boolean {
        // Local ids 0 and 1 are the pay channel and selected good registrations made in
        // executeBindings; any other id returns false.
        when (localFieldId) {
            0 -> {
                return onChangeVmOPayChannel(vm as androidx.lifecycle.MutableLiveData<PayChannel>?, fieldId)
            }
            1 -> {
                return onChangeVmOSelectGood(vm as androidx.lifecycle.MutableLiveData<GoodInfoWrap>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeVmOPayChannel(
        vmOPayChannel: androidx.lifecycle.MutableLiveData<PayChannel>?,
        fieldId: Int
    ): Boolean {
        // Only field id 0 marks the binding dirty; other ids return false and leave the flags
        // unchanged.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeVmOSelectGood(
        vmOSelectGood: androidx.lifecycle.MutableLiveData<GoodInfoWrap>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Copying the flags and zeroing them under the lock means a change that arrives mid-pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val vm: AhzyVipViewModel? = this.mVm
        val page = this.mPage
        // These defaults stand when vm or its LiveData is null: both radio buttons end up
        // unchecked and a null good is passed to setPrice.
        var pageOnClickPayListener: OnClickListenerImpl? = null
        var vmPayChannelIsAlipay = false
        var vmPayChannelIsWepay = false
        var vmSelectGoodGoodInfo: GoodInfo? = null

        // 0x17 is the union of the two masks below, so a page-only change (0x8) skips this block.
        if ((dirtyFlags and 0x17L) != 0L) {
            if ((dirtyFlags and 0x15L) != 0L) {
                val vmOPayChannel = vm?.oPayChannel
                // Registering the observer here makes a later change to this LiveData reach
                // onFieldChange with local id 0.
                updateLiveDataRegistration(0, vmOPayChannel)
                val vmPayChannel = vmOPayChannel?.value
                vmPayChannelIsAlipay = (vmPayChannel == PayChannel.ALIPAY)
                vmPayChannelIsWepay = (vmPayChannel == PayChannel.WEPAY)
            }
            if ((dirtyFlags and 0x16L) != 0L) {
                val vmOSelectGood = vm?.oSelectGood
                updateLiveDataRegistration(1, vmOSelectGood)
                vmSelectGoodGoodInfo = vmOSelectGood?.value?.goodInfo
            }
        }

        val pageDirty = dirtyFlags and 0x18L
        // Example: flags 0x8 with a null page leave pageOnClickPayListener null, so the container
        // below is given null instead of a listener.
        if (pageDirty != 0L && page != null) {
            var listener = this.mPageOnClickPayAndroidViewViewOnClickListener
            if (listener == null) {
                listener = OnClickListenerImpl()
                this.mPageOnClickPayAndroidViewViewOnClickListener = listener
            }
            // setValue returns the same instance for a non-null page, so the view keeps one
            // listener object across rebinds.
            pageOnClickPayListener = listener.setValue(page)
        }
        if ((dirtyFlags and 0x15L) != 0L) {
            // mboundView1 is checked for WEPAY and mboundView2 for ALIPAY; a null channel or any
            // other value leaves both unchecked.
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, vmPayChannelIsWepay)
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, vmPayChannelIsAlipay)
        }
        if ((dirtyFlags and 0x10L) != 0L) {
            ImageBindingAdapter.setClickListener(this.mboundView1, mCallback1)
            ImageBindingAdapter.setClickListener(this.mboundView2, mCallback2)
        }
        if (pageDirty != 0L) {
            ImageBindingAdapter.setClickListener(this.mboundView3, pageOnClickPayListener)
        }
        if ((dirtyFlags and 0x16L) != 0L) {
            PriceBindingAdapter.setPrice(this.payPrice, vmSelectGoodGoodInfo)
        }
    }
    // Listener Callback
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        val viewModel: BuyVipViewModel?
        when(sourceId) {
            1 -> {

                viewModel = this@ActivityBuyVipBindingImpl.mVm
                if (viewModel != null) {
                    viewModel.updatePayChannel(PayChannel.WEPAY);
                }
            }
            2 -> {

                viewModel = this@ActivityBuyVipBindingImpl.mVm
                if (viewModel != null) {
                    viewModel.updatePayChannel(PayChannel.ALIPAY);
                }
            }
        }
    }

    /**
     * Holds the current page and passes each view click on to its onClickPay.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: BuyVipActivity? = null

        override fun onClick(view: View) {
            value!!.onClickPay(view)
        }

        /**
         * Returning null for a null page lets executeBindings hand the view null instead of a
         * listener with no page.
         */
        fun setValue(value: BuyVipActivity?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }
}
