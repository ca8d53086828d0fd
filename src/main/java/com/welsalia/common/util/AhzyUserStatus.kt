package com.welsalia.common.util

import android.content.Context
import koin.KoinAppHolder
import prefs.SpHelper

/** The user's state that the mine page shows: youth mode, and whether VIP service is offered. */
object AhzyUserStatus {
    fun isParentalMode(): Boolean {
        // Before Koin has started there is no context, and youth mode counts as off.
        val context = KoinAppHolder.koin?.get<Context>() ?: return false
        return SpHelper.isParentalControlOn(context) ?: false
    }

    /**
     * Off until the remote switches name vip_service as true.
     */
    fun isVipServiceEnabled(): Boolean = OptionUtil.isSwitchOn("vip_service")
}
