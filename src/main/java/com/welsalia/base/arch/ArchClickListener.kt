package com.welsalia.base.arch

import android.view.View
import androidx.fragment.app.DialogFragment

/** Shared click listener of the framework's dialogs; [action] 2 closes the dialog. */
class ArchClickListener(private val dialog: DialogFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            2 -> dialog.dismissAllowingStateLoss()
        }
    }
}
