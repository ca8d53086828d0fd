/*
 * Turns a CommonDialog into a banner at the top of the screen, 90% of the screen width, showing
 * the permission description in black 16sp text on white with 60px padding. requestPermission uses
 * it while the system permission prompt is pending.
 */
package com.welsalia.permission

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.rainy.dialog.CommonDialog

import kotlin.Unit

class ActivityDialogConfigurator(
    private val fragmentActivity: FragmentActivity,
    private val description: String
) :
    (CommonDialog) -> Unit {
    override fun invoke(dialog: CommonDialog) {
        dialog.setDialogGravity(Gravity.TOP)
        // Outside taps do not close it; the permission callbacks dismiss it through loadingDialog.
        dialog.setCancelOutside(false)
        dialog.setWidthRatio(0.9f)
        dialog.contentView = TextView(fragmentActivity).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundColor(Color.WHITE)
            setPadding(60, 60, 60, 60)
            text = description
            setTextColor(Color.BLACK)
            textSize = 16f
        }
        dialog.viewAction = NavBackClickListener
    }
}
