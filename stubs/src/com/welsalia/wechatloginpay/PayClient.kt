// Stand-in for the WeChat / Alipay sign-in and pay service, which cannot be had here. Every
// payment answers unpaid and no user is signed in; only a test may set a paid member.
package com.welsalia.wechatloginpay

import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.data.bean.User

object PayClient {
    class PayResult(val paid: Boolean, val message: String)

    /** Every order asked for, as (offer id, channel). */
    val orders = mutableListOf<Pair<String, PayChannel>>()

    private var paidUser: User? = null

    fun pay(good: GoodInfo, channel: PayChannel, callback: (PayResult) -> Unit) {
        orders.add(good.id to channel)
        callback(PayResult(false, "支付未完成：支付服务不可用"))
    }

    fun currentUser(): User? = paidUser

    /** For tests only: the signed-in user as a paid member. */
    fun setPaidUserForTest(user: User?) {
        paidUser = user
    }
}
