package com.privatix.phonering.module.base

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** A dialog that no key, back included, can close: only its own buttons do. */
abstract class MYBaseDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Taps outside do not close it either.
            setCanceledOnTouchOutside(false)
            setOnKeyListener(DialogKeyBlocker(this@MYBaseDialogFragment))
        }
    }
}
