/*
 * Click handler for the dialog's watch-ad button: it starts the ad flow first and then dismisses
 * the dialog, which also cancels the dialog's countdown.
 */
package com.privatix.phonering.module.base

import android.view.View
import com.rainy.dialog.CommonBindDialog

class WatchAdClickListener(
    private val bindDialog: CommonBindDialog<*>,
    private val goWatchAd: () -> Unit
) : View.OnClickListener {

    override fun onClick(v: View) {
        goWatchAd.invoke()
        bindDialog.dismiss()
    }
}
