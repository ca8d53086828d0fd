package com.welsalia.common.module.update

import android.content.Context
import android.view.View
import com.welsalia.base.util.ApkInstaller
import logging.ErrorReporter

/** Shows the apk download's progress on the dialog's button and installs the finished file. */
class DownloadCallback(private val dialog: UpdateDialog) {
    fun onProgress(percent: Int) {
        dialog.confirmButton.text = "$percent%"
    }

    fun onSuccess(context: Context, apkPath: String) {
        ApkInstaller.install(context, apkPath)
        // A forced update leaves the dialog open after install.
        if (!dialog.forceUpdate) dialog.dismiss()
    }

    fun onFailure(error: Exception) {
        ErrorReporter.report(error)
        // After a failure both buttons work again and cancel is shown.
        dialog.cancelButton.isEnabled = true
        dialog.confirmButton.isEnabled = true
        dialog.cancelButton.visibility = View.VISIBLE
    }
}
