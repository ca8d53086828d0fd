/*
 * Same top banner as the activity version, but it takes its context from the fragment's
 * requireContext(), so the fragment must be attached when the dialog is configured.
 * requestWriteSettings uses it before the write-settings request.
 */
package com.welsalia.permission

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import com.privatix.phonering.module.base.MYBaseFragment
import com.rainy.dialog.CommonDialog

import kotlin.Unit

class FragmentDialogConfigurator(
    private val fragment: MYBaseFragment<*, *>,
    private val description: String
) :
    (CommonDialog) -> Unit {
    override fun invoke(dialog: CommonDialog) {
        dialog.setDialogGravity(Gravity.TOP)
        dialog.setCancelOutside(false)
        dialog.setWidthRatio(0.9f)
        dialog.contentView = TextView(fragment.requireContext()).apply {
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
