package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.data.bean.User
import com.welsalia.modulecommon.util.canUseAdvanced
import com.welsalia.wechatloginpay.PayClient

/** The mine page's user: null until a paid member is signed in. */
open class AhzyMineViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Read once from the pay client at creation; a later sign-in needs a new value set here.
     */
    val oUser = MutableLiveData<User?>(PayClient.currentUser())

    init {
        // Sets the shared flag at creation; a null user or a null or false mStatus counts as not a
        // member.
        canUseAdvanced.value = oUser.value?.mStatus == true
    }

    val vipPrompt: LiveData<String?> = Transformations.map(oUser) { user ->
        if (user?.mStatus == true) "尊贵会员，欢迎回来" else "开通会员，畅享全部铃声"
    }
}
