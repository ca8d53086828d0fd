/*
 * Drives the fragment's progress bar through page start and finish, and decides which navigations
 * stay in the WebView. URLs starting with http load in place. Links starting with alipays, weixin
 * or intent, and any other scheme, are started as activities, with a toast when that fails. Each
 * of these non-http links returns true, so WebView itself does not load it.
 */
package com.privatix.phonering.module.mine

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import logging.ErrorReporter
import java.net.URISyntaxException

/** 网页客户端回调 */
class WebPageViewClient(private val fragment: WebPageFragmentEx) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Each page start resets the bar to visible at zero before starting its animation;
        // onPageFinished later sets it to 100.
        fragment.getBinding().webProgress.apply {
            showing = true
            visibility = View.VISIBLE
            currentProgress = 0f
            startAnim(false)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        fragment.getBinding().webProgress.setWebProgress(100)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        ErrorReporter.log("shouldOverrideUrlLoading, view: $view, request: ${request?.url}")
        val url = request?.url?.toString()
        // The http prefix also matches https, so both load inside the WebView by returning false.
        when {
            url != null && url.startsWith("alipays://") -> {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    view!!.context.startActivity(intent)
                } catch (e: Throwable) {
                    Toast.makeText(view!!.context, "启动失败，需要安装支付宝", Toast.LENGTH_SHORT).show()
                }
            }
            url != null && url.startsWith("weixin://") -> {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    view!!.context.startActivity(intent)
                } catch (e: Throwable) {
                    Toast.makeText(view!!.context, "启动失败，需要安装微信", Toast.LENGTH_SHORT).show()
                }
            }
            url != null && url.startsWith("intent:") -> {
                try {
                    // The parsed intent gets the browsable category and loses its component and
                    // selector, so it resolves only by its action, data and categories instead of
                    // naming a fixed target.
                    val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                        addCategory(Intent.CATEGORY_BROWSABLE)
                        component = null
                        selector = null
                    }
                    fragment.startActivity(intent)
                } catch (e: URISyntaxException) {
                    e.printStackTrace()
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(view!!.context, "应用未安装", Toast.LENGTH_SHORT).show()
                }
            }
            url != null && url.startsWith("http") -> {
                return false
            }
            else -> {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    view!!.context.startActivity(intent)
                } catch (e: Throwable) {
                    Toast.makeText(view!!.context, "应用未安装", Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Returning true for every non-http link tells WebView not to load it itself, even when
        // starting the app failed.
        return true
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
        ErrorReporter.log("onLoadResource, view: $view, url: $url")
    }
}
