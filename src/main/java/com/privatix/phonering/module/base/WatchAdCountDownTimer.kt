package com.privatix.phonering.module.base

import android.os.CountDownTimer
import com.rainy.dialog.CommonBindDialog

/** Starts the ad by itself five seconds after the watch-ad dialog opened, and closes the dialog. */
class WatchAdCountDownTimer(
    private val dialog: CommonBindDialog<*>,
    private val goWatchAd: () -> Unit,
) : CountDownTimer(5000, 1000) {
    override fun onTick(millisUntilFinished: Long) = Unit

    override fun onFinish() {
        // The ad starts before the dialog closes.
        goWatchAd()
        dialog.dismissAllowingStateLoss()
    }
}
