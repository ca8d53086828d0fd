/*
 * Inflates the layout in layoutId with data binding and passes the binding and the dialog to the
 * inflater callback. The window is sized on start. All fields must be set before showing, because
 * onCreateDialog and onStart read them. buildDialog creates a dialog and runs the setup block on
 * it.
 */
package com.rainy.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * A dialog of a data-bound layout: [inflater] fills the binding once the layout is inflated,
 * [onDismiss] runs when the dialog closes.
 */
open class CommonBindDialog<B : ViewDataBinding> : DialogFragment() {
    var layoutId = 0
    var inflater: ((B, Dialog) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    var widthRatio = 0.85f

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        // layoutId must name a real layout. The default 0 is no resource, so inflation fails with
        // it.
        val binding = DataBindingUtil.inflate<B>(LayoutInflater.from(requireContext()), layoutId, null, false)
        dialog.setContentView(binding.root)
        // This runs after the content is set, so the callback sees views already attached to the
        // dialog.
        inflater?.invoke(binding, dialog)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The width is a share of the screen width: a 1080 px screen at 0.85 gives 918 px. The
            // height wraps the content.
            window.setLayout((resources.displayMetrics.widthPixels * widthRatio).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    open fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, javaClass.name)
    }

    fun show(fragment: Fragment) {
        show(fragment.childFragmentManager, javaClass.name)
    }
}

fun <B : ViewDataBinding> buildDialog(setup: CommonBindDialog<B>.() -> Unit): CommonBindDialog<B> =
    CommonBindDialog<B>().apply(setup)
