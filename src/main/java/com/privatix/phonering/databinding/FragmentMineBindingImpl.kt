/*
 * Binds the "mine" screen layout to a MineFragment page and a MineViewModel, turning LiveData
 * values and user-status checks into text, visibility and click handlers. Setters and LiveData
 * change callbacks only OR bits into a shared dirty mask and ask for a rebind. executeBindings
 * later snapshots and clears that mask under the object's lock, then updates just the views whose
 * mask bits are set. Three LiveData sources are observed through registration slots 0 to 2, and
 * seven small listener classes forward clicks to the page. Parental mode and VIP-service status
 * are read directly from AhzyUserStatus during each pass and are not observed.
 */
package com.privatix.phonering.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.common.util.AhzyUserStatus
import com.welsalia.modulecommon.util.ItemBinder
import com.welsalia.modulecommon.util.canUseAdvanced
import com.welsalia.modulecommon.view.MenuItemView
import com.anythink.nativead.api.ATNativeAdView
import com.privatix.phonering.BR
import com.privatix.phonering.R
import com.privatix.phonering.module.mine.MineFragment
import com.privatix.phonering.module.mine.MineViewModel
import bindingadapter.ImageBindingAdapter

/**
 * Receives the 19-slot array filled by mapBindings, where views are placed by their binding tags
 * or by sViewsWithIds. The slots named in the super call become the base class's view fields, and
 * the 3 is the number of LiveData registration slots the base class keeps.
 */
class FragmentMineBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentMineBinding(
    bindingComponent, root, 3,
    bindings[18] as ATNativeAdView?, bindings[15] as MenuItemView?, bindings[4] as TextView?,
    bindings[14] as MenuItemView?, bindings[17] as MenuItemView?, bindings[11] as View?, bindings[16] as MenuItemView?,
    bindings[10] as MenuItemView?, bindings[13] as MenuItemView?, bindings[12] as ImageView?, bindings[2] as TextView?, bindings[3] as TextView?
) {
    /**
     * Listener instances are cached here, created on the first bind that has a non-null page and
     * reused afterwards, so later rebinds only swap the page each one holds.
     */
    private var mPageOnClickAgreementAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
    private var mPageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    private var mPageOnClickPolicyAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl6? = null
    private var mPageOnClickVipAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickVipServiceAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageParentalControlToggleAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    /**
     * Bit layout: 0x1 means canUseAdvanced changed, 0x2 oUser, 0x4 vipPrompt, 0x8 page, 0x10
     * viewModel and 0x20 everything. Bits 0x40 to 0x800 are only ever set on the local copy in
     * executeBindings, to record which branch of a status check was taken. The field starts with
     * every bit set until init calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1L

    @NonNull
    private val mboundView0: NestedScrollView

    @NonNull
    private val mboundView1: Group

    /**
     * Rows 5 to 9 have no id and are held by slot index; executeBindings gives them, in order, the
     * VIP-service, feedback, agreement, policy and update click listeners.
     */
    @NonNull
    private val mboundView5: MenuItemView

    @NonNull
    private val mboundView6: MenuItemView

    @NonNull
    private val mboundView7: MenuItemView

    @NonNull
    private val mboundView8: MenuItemView

    @NonNull
    private val mboundView9: MenuItemView

    constructor(@Nullable bindingComponent: DataBindingComponent?, @NonNull root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds)
    )

    /**
     * Each view's tag is cleared once it has been captured, since the tags only served mapBindings
     * to place views into slots. setRootTag then links the root to this binding, and invalidateAll
     * schedules the first full bind.
     */
    init {
        this.buyNow.setTag(null)
        this.mboundView0 = bindings[0] as NestedScrollView
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as Group
        this.mboundView1.setTag(null)
        this.mboundView5 = bindings[5] as MenuItemView
        this.mboundView5.setTag(null)
        this.mboundView6 = bindings[6] as MenuItemView
        this.mboundView6.setTag(null)
        this.mboundView7 = bindings[7] as MenuItemView
        this.mboundView7.setTag(null)
        this.mboundView8 = bindings[8] as MenuItemView
        this.mboundView8.setTag(null)
        this.mboundView9 = bindings[9] as MenuItemView
        this.mboundView9.setTag(null)
        this.parentalControl.setTag(null)
        this.userName.setTag(null)
        this.welcome.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Assigns rather than ORs. Bit 0x20 alone is enough because every mask tested in
     * executeBindings includes 0x20, so any pending bits it overwrites are rebound anyway.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32L
        }
        requestRebind()
    }

    /**
     * True while any bit is pending, including right after construction until the first
     * executeBindings pass.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        var variableSet = true
        // Any id other than page and viewModel is reported as not handled so the caller can try
        // elsewhere.
        if (BR.page == variableId) {
            setPage(variable as MineFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as MineViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x8 drives only the click-listener block. The property change is announced before the
     * rebind is scheduled.
     */
    override fun setPage(@Nullable page: MineFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Bit 0x10 reaches the oUser/VIP-service block (mask 0x32) and the vipPrompt block (mask
     * 0x34), but not the canUseAdvanced block, which reads a top-level LiveData rather than one
     * held by the view model.
     */
    override fun setViewModel(@Nullable viewModel: MineViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * The local field id is the slot given to updateLiveDataRegistration: 0 is canUseAdvanced, 1
     * is oUser and 2 is vipPrompt. Returning true asks for a rebind.
     */
    @Override
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeUserAdvancedKtCanUseAdvanced(`object` as LiveData<Boolean?>?, fieldId)
            }
            1 -> {
                return onChangeViewModelOUser(`object` as MutableLiveData<User?>?, fieldId)
            }
            2 -> {
                return onChangeViewModelVipPrompt(`object` as LiveData<String?>?, fieldId)
            }
        }
        return false
    }

    /**
     * All three change handlers follow the same pattern: they ignore any fieldId other than 0, set
     * their own dirty bit and return true so that a rebind follows.
     */
    private fun onChangeUserAdvancedKtCanUseAdvanced(UserAdvancedKtCanUseAdvancedLiveData: LiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeViewModelOUser(ViewModelOUserLiveData: MutableLiveData<User?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeViewModelVipPrompt(ViewModelVipPromptLiveData: LiveData<String?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    /**
     * Works in two phases: it first derives every value whose mask bits are set, widening the
     * local dirty copy with branch bits as it goes, and then pushes those values to the views
     * under the same masks.
     */
    override fun executeBindings() {
        var pageOnClickVipServiceAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var viewModelUserCanUseAdvancedKtGetBoolean = false
        var userName: String? = null
        var viewModelUserCanUseAdvancedKtGetBoolean1 = false
        var viewModelUserCanUseAdvancedKtGetBoolean2 = false
        var pageOnClickVipAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var pageOnClickPolicyAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
        var mViewModelOUserGetMStatus = false
        var pageParentalControlToggleAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
        val viewModelUserCanUseAdvancedKtGetBooleanJavaLangObjectNull: Boolean
        var mViewModelVipPromptGetValue: String? = null
        var pageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
        var pageOnClickAgreementAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
        var pageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl6? = null
        var dirtyFlags: Long
        // The snapshot and the reset happen inside one lock, so a change arriving during the pass
        // sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val page: MineFragment? = mPage
        val viewModel: MineViewModel? = mViewModel
        // Runs when the page changes or on a full invalidation. A null page yields null for every
        // listener, and those nulls are passed on to the views below.
        if (dirtyFlags and 0x28L != 0L) {
            if (page != null) {
                // read page
                pageOnClickVipServiceAndroidViewViewOnClickListener = (mPageOnClickVipServiceAndroidViewViewOnClickListener
                    ?: OnClickListenerImpl().also { mPageOnClickVipServiceAndroidViewViewOnClickListener = it }).setValue(page)
                pageOnClickVipAndroidViewViewOnClickListener = (mPageOnClickVipAndroidViewViewOnClickListener
                    ?: OnClickListenerImpl1().also { mPageOnClickVipAndroidViewViewOnClickListener = it }).setValue(page)
                pageOnClickPolicyAndroidViewViewOnClickListener = (mPageOnClickPolicyAndroidViewViewOnClickListener
                    ?: OnClickListenerImpl2().also { mPageOnClickPolicyAndroidViewViewOnClickListener = it }).setValue(page)
                pageParentalControlToggleAndroidViewViewOnClickListener = (mPageParentalControlToggleAndroidViewViewOnClickListener
                    ?: OnClickListenerImpl3().also { mPageParentalControlToggleAndroidViewViewOnClickListener = it }).setValue(page)
                pageOnClickFeedbackAndroidViewViewOnClickListener = (mPageOnClickFeedbackAndroidViewViewOnClickListener
                    ?: OnClickListenerImpl4().also { mPageOnClickFeedbackAndroidViewViewOnClickListener = it }).setValue(page)
                pageOnClickAgreementAndroidViewViewOnClickListener = (mPageOnClickAgreementAndroidViewViewOnClickListener
                    ?: OnClickListenerImpl5().also { mPageOnClickAgreementAndroidViewViewOnClickListener = it }).setValue(page)
                pageOnClickUpdateAndroidViewViewOnClickListener = (mPageOnClickUpdateAndroidViewViewOnClickListener
                    ?: OnClickListenerImpl6().also { mPageOnClickUpdateAndroidViewViewOnClickListener = it }).setValue(page)
            } else {
                pageOnClickVipServiceAndroidViewViewOnClickListener = null
                pageOnClickVipAndroidViewViewOnClickListener = null
                pageOnClickPolicyAndroidViewViewOnClickListener = null
                pageParentalControlToggleAndroidViewViewOnClickListener = null
                pageOnClickFeedbackAndroidViewViewOnClickListener = null
                pageOnClickAgreementAndroidViewViewOnClickListener = null
                pageOnClickUpdateAndroidViewViewOnClickListener = null
            }
        }
        // Slot 0 is re-registered on each pass through this block so the observer stays on
        // canUseAdvanced; safeUnbox turns a null value into false.
        if (dirtyFlags and 0x21L != 0L) {
            // read UserAdvancedKt.canUseAdvanced
            val viewModleUserCanUseAdvancedKtGetBooleanJavaLangObject = canUseAdvanced
            updateLiveDataRegistration(0, viewModleUserCanUseAdvancedKtGetBooleanJavaLangObject)
            // 0x200 is set when parental mode is off and 0x100 when it is on; only 0x200 is tested
            // later, to compute the inverted flag.
            if (!AhzyUserStatus.isParentalMode()) {
                dirtyFlags = dirtyFlags or 0x200L
            } else {
                dirtyFlags = dirtyFlags or 0x100L
            }
            viewModelUserCanUseAdvancedKtGetBooleanJavaLangObjectNull =
                ViewDataBinding.safeUnbox(viewModleUserCanUseAdvancedKtGetBooleanJavaLangObject?.value)
            if (dirtyFlags and 0x21L != 0L) {
                dirtyFlags = dirtyFlags or if (viewModelUserCanUseAdvancedKtGetBooleanJavaLangObjectNull) 0x800L else 0x400L
            }
            // The first label is shown when canUseAdvanced is true, and the second when it is
            // false or null.
            userName = if (viewModelUserCanUseAdvancedKtGetBooleanJavaLangObjectNull) "会员用户" else "开通尊贵会员"
        } else {
            viewModelUserCanUseAdvancedKtGetBooleanJavaLangObjectNull = false
        }
        if (dirtyFlags and 0x32L != 0L) {
            if (AhzyUserStatus.isVipServiceEnabled()) {
                dirtyFlags = dirtyFlags or 0x80L
            } else {
                dirtyFlags = dirtyFlags or 0x40L
            }
        }
        // With no view model, slot 2 is registered with null, so nothing is observed and the
        // welcome text is set to null.
        if (dirtyFlags and 0x34L != 0L) {
            // read viewModel.vipPrompt
            val viewModelVipPrompt = viewModel?.vipPrompt
            updateLiveDataRegistration(2, viewModelVipPrompt)
            mViewModelVipPromptGetValue = viewModelVipPrompt?.value
        }
        if (dirtyFlags and 0x200L != 0L) {
            viewModelUserCanUseAdvancedKtGetBoolean = !viewModelUserCanUseAdvancedKtGetBooleanJavaLangObjectNull
        }
        // oUser is read and observed only when the VIP-service branch was taken. With the service
        // disabled, the user's status stays false and the row is hidden whatever the user holds.
        if (dirtyFlags and 0x80L != 0L) {
            // read viewModel.oUser
            val viewModelOUser = viewModel?.oUser
            updateLiveDataRegistration(1, viewModelOUser)
            val viewModelOUserValue: User? = viewModelOUser?.value
            // A missing user counts as status false, so the VIP-service row stays hidden.
            mViewModelOUserGetMStatus = if (viewModelOUserValue != null) viewModelOUserValue.mStatus else false
        }
        if (dirtyFlags and 0x32L != 0L) {
            // Example: with the service enabled and the user's mStatus true, row 5 becomes
            // visible; with the service enabled but no user, it is hidden.
            viewModelUserCanUseAdvancedKtGetBoolean1 = if (AhzyUserStatus.isVipServiceEnabled()) mViewModelOUserGetMStatus else false
        }
        // buyNow is shown only when parental mode is off and canUseAdvanced is false or null.
        // Example: parental mode off and value false sets 0x200, the flag becomes !false = true,
        // and buyNow is visible. With parental mode on, it is false whatever the value.
        if (dirtyFlags and 0x21L != 0L) {
            if (AhzyUserStatus.isParentalMode()) {
                viewModelUserCanUseAdvancedKtGetBoolean2 = false
            } else {
                viewModelUserCanUseAdvancedKtGetBoolean2 = viewModelUserCanUseAdvancedKtGetBoolean
            }
        }
        // Both buyNow visibility and the user-name label depend only on canUseAdvanced and
        // parental mode, so they are refreshed together under mask 0x21.
        if (dirtyFlags and 0x21L != 0L) {
            ImageBindingAdapter.setVisible(buyNow, viewModelUserCanUseAdvancedKtGetBoolean2)
            ItemBinder.setText(this.userName, userName)
        }
        // All seven click targets are reassigned together whenever the page changes, so a new page
        // replaces every handler in one pass.
        if (dirtyFlags and 0x28L != 0L) {
            ImageBindingAdapter.setClickListener(buyNow, pageOnClickVipAndroidViewViewOnClickListener)
            ImageBindingAdapter.setClickListener(mboundView5, pageOnClickVipServiceAndroidViewViewOnClickListener)
            ImageBindingAdapter.setClickListener(mboundView6, pageOnClickFeedbackAndroidViewViewOnClickListener)
            ImageBindingAdapter.setClickListener(mboundView7, pageOnClickAgreementAndroidViewViewOnClickListener)
            ImageBindingAdapter.setClickListener(mboundView8, pageOnClickPolicyAndroidViewViewOnClickListener)
            ImageBindingAdapter.setClickListener(mboundView9, pageOnClickUpdateAndroidViewViewOnClickListener)
            ImageBindingAdapter.setClickListener(parentalControl, pageParentalControlToggleAndroidViewViewOnClickListener)
        }
        // The parental-mode visibility of group 1 and the parentalControl row is refreshed only on
        // a full invalidation, not when an observed value changes. A change of mode therefore
        // shows here only after invalidateAll.
        if (dirtyFlags and 0x20L != 0L) {
            ImageBindingAdapter.setVisible(mboundView1, !AhzyUserStatus.isParentalMode())
            ImageBindingAdapter.setVisible(parentalControl, AhzyUserStatus.isParentalMode())
        }
        // Row 5 is refreshed when oUser, the view model or everything changes, matching the mask
        // under which its value was computed.
        if (dirtyFlags and 0x32L != 0L) {
            ImageBindingAdapter.setVisible(mboundView5, viewModelUserCanUseAdvancedKtGetBoolean1)
        }
        // Runs under the same mask as the vipPrompt read, so the text always reflects the value
        // just fetched, or null.
        if (dirtyFlags and 0x34L != 0L) {
            ItemBinder.setText(welcome, mViewModelVipPromptGetValue)
        }
    }

    /**
     * Holds the page and forwards a click to its VIP-service handler. onClick dereferences the
     * page with !!, so it relies on the last setValue having been given a non-null page.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: MineFragment? = null

        // Returns null when no page is bound
        fun setValue(value: MineFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        @Override
        override fun onClick(view: View) {
            value!!.onClickVipService(view)
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: MineFragment? = null
        /**
         * Same pattern for the VIP handler: it stores the page and returns itself only when the
         * page is non-null, so the caller receives null to pass on instead.
         */
        fun setValue(value: MineFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        @Override
        override fun onClick(view: View) {
            value!!.onClickVip(view)
        }
    }

    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: MineFragment? = null
        /**
         * Same pattern, forwarding to the page's policy handler.
         */
        fun setValue(value: MineFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }

        @Override
        override fun onClick(view: View) {
            value!!.onClickPolicy(view)
        }
    }

    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: MineFragment? = null
        /**
         * Same pattern, forwarding to the page's parental-control toggle.
         */
        fun setValue(value: MineFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }

        @Override
        override fun onClick(view: View) {
            value!!.parentalControlToggle(view)
        }
    }

    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: MineFragment? = null
        /**
         * Same pattern, forwarding to the page's feedback handler.
         */
        fun setValue(value: MineFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }

        @Override
        override fun onClick(view: View) {
            value!!.onClickFeedback(view)
        }
    }

    class OnClickListenerImpl5 : View.OnClickListener {
        private var value: MineFragment? = null
        /**
         * Same pattern, forwarding to the page's agreement handler.
         */
        fun setValue(value: MineFragment?): OnClickListenerImpl5? {
            this.value = value
            return if (value == null) null else this
        }

        @Override
        override fun onClick(view: View) {
            value!!.onClickAgreement(view)
        }
    }

    class OnClickListenerImpl6 : View.OnClickListener {
        private var value: MineFragment? = null
        /**
         * Same pattern, forwarding to the page's update handler.
         */
        fun setValue(value: MineFragment?): OnClickListenerImpl6? {
            this.value = value
            return if (value == null) null else this
        }

        @Override
        override fun onClick(view: View) {
            value!!.onClickUpdate(view)
        }
    }

    /**
     * Holds the static layout data given to mapBindings: this layout has no included layouts, and
     * the id table routes views found by id into slots 11 to 18.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // These slots are filled by view id rather than by tag; the constructor casts them and
            // passes them to the base class.
            sViewsWithIds.put(R.id.download, 11)
            sViewsWithIds.put(R.id.imageView10, 12)
            sViewsWithIds.put(R.id.top_bar, 13)
            sViewsWithIds.put(R.id.center_divider, 14)
            sViewsWithIds.put(R.id.ad_view, 15)
            sViewsWithIds.put(R.id.user_name, 16)
            sViewsWithIds.put(R.id.bottom_divider, 17)
            sViewsWithIds.put(R.id.ad_container, 18)
        }
    }
}
