/*
 * Wraps a view made by the caller in a dialog. commonDialog builds the dialog and hands it to the
 * configurator, which sets the view and options before showing. Outside-cancel and key handling
 * are applied when the dialog is created, and gravity and width when it starts. Later changes take
 * effect only when those steps run again.
 */
package com.rainy.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** A dialog around a view that its configurator supplies, placed by gravity and width ratio. */
open class CommonDialog : DialogFragment() {
    var contentView: View? = null
    var viewAction: DialogInterface.OnKeyListener? = null
    private var dialogGravity = Gravity.CENTER
    private var cancelOutside = true
    private var widthRatio = 0.8f

    fun setDialogGravity(gravity: Int) {
        dialogGravity = gravity
    }

    fun setCancelOutside(cancel: Boolean) {
        cancelOutside = cancel
    }

    fun setWidthRatio(ratio: Float) {
        widthRatio = ratio
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        contentView?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
            dialog.setContentView(view)
        }
        dialog.setCanceledOnTouchOutside(cancelOutside)
        // A null listener leaves key presses to the dialog's default handling.
        dialog.setOnKeyListener(viewAction)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setGravity(dialogGravity)
            // At the default ratio, a screen 1080 px wide gives a window 864 px wide.
            window.setLayout((resources.displayMetrics.widthPixels * widthRatio).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun showOnActivity(activity: FragmentActivity) {
        show(activity.supportFragmentManager, javaClass.name)
    }

    fun showOnFragment(fragment: Fragment) {
        show(fragment.childFragmentManager, javaClass.name)
    }
}

fun commonDialog(configurator: (CommonDialog) -> Unit): CommonDialog = CommonDialog().also(configurator)
