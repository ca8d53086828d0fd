/*
 * Connects WebView events to the WebPageFragmentEx that owns it. File pickers run through the
 * fragment's activity-result helper, loading progress feeds the binding's progress bar, and the
 * page title fills the top bar unless the fragment already has a pageTitle. Location requests are
 * answered through an allow or deny dialog, and page alert and confirm calls are claimed without
 * showing anything.
 */
package com.privatix.phonering.module.mine

import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import com.welsalia.modulecommon.base.CommonDialogBuilder
import com.welsalia.modulecommon.util.requestActivityResult
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import kotlin.math.min

// 网页功能触发
class WebPageChromeClient(private val fragment: WebPageFragmentEx) : WebChromeClient() {
    companion object {
        const val requestCode = 0
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        fragment.requestActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            fileChooserParams.createIntent()
        ) {
            filePathCallback.onReceiveValue(FileChooserParams.parseResult(it.resultCode, it.data))
        }
        // Returning true tells WebView the chooser is handled here, so filePathCallback is
        // answered later from the result lambda, where parseResult turns the result code and
        // returned intent into URIs.
        return true
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        fragment.getBinding().webProgress.setWebProgress(newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        if (fragment.pageTitle == null) {
            if (title.isNullOrEmpty()) {
                // With an empty or null title, the top bar shows at most the first ten characters
                // of pageUrl: a 25-character URL shows 10, a 6-character one shows all 6.
                fragment.pageUrl?.let { fragment.topBar?.setTitle(it.substring(0, min(10, it.length))) }
            } else {
                fragment.topBar?.setTitle(title)
            }
        }
    }

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        // Returning true means WebView shows no dialog of its own for this call; onJsConfirm below
        // does the same.
        return true
    }

    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        return true
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        super.onGeolocationPermissionsShowPrompt(origin, callback)
        val context = fragment.context
        if (context == null) {
            // Without a context no dialog can be built, so the request is denied at once; the last
            // false means the decision is not kept for later requests.
            callback?.invoke(origin, false, false)
            return
        }
        val builder = CommonDialogBuilder(context)
        builder.setTitle("是否允许 ${origin ?: ""} 获取您的位置信息？")
        builder.addAction(
            QMUIDialogAction("允许")
                .prop(QMUIDialogAction.ACTION_PROP_POSITIVE)
                .onClick { dialog, _ ->
                    dialog.dismiss()
                    callback?.invoke(origin, true, false)
                }
        )
        builder.addAction(
            QMUIDialogAction("拒绝")
                .prop(QMUIDialogAction.ACTION_PROP_NEGATIVE)
                .onClick { dialog, _ ->
                    dialog.dismiss()
                    callback?.invoke(origin, false, false)
                }
        )
        builder.create().show()
    }
}
