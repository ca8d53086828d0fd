package com.welsalia.common.data.bean

/** The signed-in user; [mStatus] is true while the membership is paid. */
data class User(val id: String = "", val nickname: String = "", val mStatus: Boolean = false)

/** A membership offer; prices are in yuan. */
data class GoodInfo(val id: String = "", val name: String = "", val price: Double = 0.0, val originalPrice: Double = 0.0)

data class GoodInfoWrap(val goodInfo: GoodInfo)

enum class PayChannel { WEPAY, ALIPAY }

/** The update service's answer: a newer [versionCode] means an update is offered. */
data class UpdateInfo(
    val versionCode: Int = 0,
    val versionName: String = "",
    val content: String? = null,
    val downloadUrl: String? = null,
    val forceUpdate: Boolean = false,
)
