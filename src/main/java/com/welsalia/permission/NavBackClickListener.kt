/*
 * Consumes both back-key events so the dialog's default back handling does not run, and dismisses
 * only on the key's release.
 */
package com.welsalia.permission

import android.content.DialogInterface
import android.view.KeyEvent

/** The back key closes a permission explanation dialog. */
object NavBackClickListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        if (event.action == KeyEvent.ACTION_UP) dialog.dismiss()
        return true
    }
}
