package com.welsalia.modulecommon.base

import android.content.Context
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

/** The app's confirm dialog: a title, a message and QMUI actions. */
class CommonDialogBuilder(context: Context) : QMUIDialog.MessageDialogBuilder(context)
