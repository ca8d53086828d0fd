package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.net.AhzyApi
import com.welsalia.modulecommon.util.canUseAdvanced
import com.welsalia.wechatloginpay.PayClient
import kotlinx.coroutines.launch
import logging.ErrorReporter
import org.koin.java.KoinJavaComponent

/** The membership offers, the chosen offer and pay channel, and the last payment's answer. */
open class AhzyVipViewModel(app: Application) : BaseViewModel(app) {
    val goods = MutableLiveData<List<GoodInfoWrap>>(emptyList())
    val oSelectGood = MutableLiveData<GoodInfoWrap>()
    val oPayChannel = MutableLiveData(PayChannel.WEPAY)
    val payResult = MutableLiveData<PayClient.PayResult?>()

    override fun loadData() {
        viewModelScope.launch {
            try {
                // Any failure, including a bad answer, is reported and leaves the offers and the
                // selection as they were.
                val list = KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java).getGoods().data.map { GoodInfoWrap(it) }
                goods.value = list
                // Keeps the user's choice across reloads; an empty list leaves the selection null.
                if (oSelectGood.value == null) oSelectGood.value = list.firstOrNull()
            } catch (e: Exception) {
                ErrorReporter.report(e)
            }
        }
    }

    fun selectGood(good: GoodInfoWrap) {
        oSelectGood.value = good
    }

    fun updatePayChannel(channel: PayChannel) {
        oPayChannel.value = channel
    }

    /** Asks the pay service for the chosen offer; then the members' features follow the signed-in user again. */
    fun pay() {
        // Nothing is paid while no offer is chosen.
        val good = oSelectGood.value?.goodInfo ?: return
        PayClient.pay(good, oPayChannel.value ?: PayChannel.WEPAY) {
            // postValue works from whichever thread the pay callback runs on.
            payResult.postValue(it)
            // Re-read from the pay client after every answer, whether or not the payment
            // succeeded.
            canUseAdvanced.postValue(PayClient.currentUser()?.mStatus == true)
        }
    }
}
