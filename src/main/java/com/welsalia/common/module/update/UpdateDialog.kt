/*
 * Shows an app update prompt that cannot be closed with the back key or an outside touch, built
 * from a shared dialog config with a default layout as fallback. The confirm button either goes
 * through a chain of app markets or, for a forced update with a download URL, downloads the APK
 * directly; the cancel button only dismisses. startDownload reuses a cached APK named after
 * versionCode, or fetches it off the main thread and hands the body to ApkDownloader with a
 * DownloadCallback. A failed fetch clears forceUpdate and downloadUrl and re-enables both buttons,
 * so the next confirm takes the market route.
 */
package com.welsalia.common.module.update

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.welsalia.base.util.ApkInstaller
import com.welsalia.common.R
import com.welsalia.common.UpdateConfigHolder
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.ApkDownloader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.java.KoinJavaComponent

class UpdateDialog(
    context: Activity,
    content: String?,
    val versionCode: Int,
    hideCancel: Boolean,
    var forceUpdate: Boolean,
    var downloadUrl: String?,
) : Dialog(context, R.style.mydialog), View.OnClickListener {

    /**
     * Both buttons are assigned in init; they are disabled while a download runs and enabled again
     * when the fetch fails.
     */
    val cancelButton: TextView
    val confirmButton: TextView

    /**
     * setContentView must run before any findViewById, otherwise the lookups find no views.
     */
    init {
        val config = UpdateConfigHolder.updateDialogConfig
        // A null layoutId in the shared config selects the default update layout.
        val layoutRes = config.layoutId ?: R.layout.dialog_update
        setContentView(layoutRes)
        config.topImageRes?.let {
            findViewById<ImageView>(R.id.topImage).setImageResource(it)
        }
        findViewById<TextView>(R.id.updateContent).text = content
        cancelButton = findViewById(R.id.updateCancel)
        confirmButton = findViewById(R.id.updateConfirm)
        config.confirmBackgroundRes?.let {
            confirmButton.background = AppCompatResources.getDrawable(context, it)
        }
        cancelButton.setOnClickListener(this)
        confirmButton.setOnClickListener(this)
        // Hiding cancel leaves confirm as the only way out, since setCancelable(false) below
        // blocks the back key and outside touches.
        hideCancel.let {
            if (it) {
                cancelButton.visibility = View.GONE
            }
        }
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /**
     * Tries in order: a brand-specific market, then any market, then a direct download if a URL
     * exists, and finally a web market page.
     */
    fun jumpToMarket() {
        var channel: String? = null
        // Uppercasing makes the brand match case-insensitive, and several brands share one
        // channel; an unknown brand gives a null channel, so the first attempt is then the same as
        // the generic one.
        with(Build.MANUFACTURER.uppercase()) {
            channel = when (this) {
                "XIAOMI",
                "REDMI",
                -> "xiaomi"

                "HUAWEI",
                -> "huawei"

                "OPPO",
                "ONEPLUS",
                "REALME",
                -> "oppo"

                "VIVO",
                -> "vivo"

                "HONOR",
                -> "honor"

                else -> null
            }
        }
        // A true result means a market was opened and nothing else is tried.
        if (ApkDownloader.openMarket(context, channel, null, false)) {
            return
        }

        if (ApkDownloader.openMarket(context, null, null, false)) {
            return
        }

        // 使用 API 上传的 apk
        if (!downloadUrl.isNullOrEmpty()) {
            // false here means a cached APK was handed to the installer, so the buttons stay
            // enabled.
            if (startDownload()) {
                cancelButton.isEnabled = false
                confirmButton.isEnabled = false
            }
            return
        }

        // 指向腾讯市场
        with(context) {
            // Last resort: a browsable web page keyed by this package name, started in a new task.
            val goToMarket = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=$packageName")
            )
            goToMarket.addCategory(Intent.CATEGORY_BROWSABLE)
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(goToMarket)
        }
    }

    fun startDownload(): Boolean {
        // For versionCode 42 this is "<external cache>/42.apk"; it falls back to the internal
        // cache dir when external storage gives null.
        val apkPath = "${context.externalCacheDir?.path ?: context.cacheDir.path}/${versionCode}.apk"
        // Any existing file with this name is treated as a finished download and installed without
        // fetching again.
        if (java.io.File(apkPath).exists()) {
            // 已经下载好了就安装
            ApkInstaller.install(context, apkPath)
            return false
        }
        // The network call runs on IO, and changes to the buttons are switched back to Main.
        MainScope().launch(Dispatchers.IO) {
            val body = try {
                // 下载
                KoinJavaComponent.inject<AhzyApi>(AhzyApi::class.java).value.download(downloadUrl!!)
            } catch (e: Exception) {
                // Clearing these makes the next confirm click call jumpToMarket, where the empty
                // URL also skips the direct-download step.
                forceUpdate = false
                downloadUrl = null
                withContext(Dispatchers.Main) {
                    cancelButton.isEnabled = true
                    confirmButton.isEnabled = true
                }
                return@launch
            }
            // Writing the file and the steps after it are left to ApkDownloader and the
            // DownloadCallback bound to this dialog.
            ApkDownloader.download(context, body, apkPath, DownloadCallback(this@UpdateDialog))
        }
        // true tells the caller a download started, so it disables both buttons.
        return true
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.updateConfirm -> {
                // A non-forced update, or one with no URL, goes through the markets first; only a
                // forced update with a URL downloads directly.
                if (!forceUpdate || downloadUrl.isNullOrEmpty()) {
                    jumpToMarket()
                } else {
                    if (startDownload()) {
                        cancelButton.isEnabled = false
                        confirmButton.isEnabled = false
                    }
                }
            }

            R.id.updateCancel -> {
                dismiss()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
