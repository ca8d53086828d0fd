/*
 * Key listener that reports every key event as handled, so Back and all other keys never reach the
 * dialog's default handling.
 */
package com.privatix.phonering.module.base

import android.content.DialogInterface
import android.view.KeyEvent

class DialogKeyBlocker(private val fragment: MYBaseDialogFragment) : DialogInterface.OnKeyListener {
    // 消费所有按键事件，返回键不会关闭对话框
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return true
    }
}
