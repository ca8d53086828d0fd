/*
 * Logs the page and view heights on every scroll, and logs a second line when the view's bottom is
 * within 10 pixels of the end of the page.
 */
package com.privatix.phonering.module.mine

import android.view.View
import logging.ErrorReporter

// 网页滚动监听
class WebPageScrollListener(private val fragment: WebPageFragmentEx) :
    View.OnScrollChangeListener {

    override fun onScrollChange(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val height = fragment.getBinding().webview.contentHeight * fragment.getBinding().webview.scale

        ErrorReporter.log("initWebView, htmlHeight: $height, webviewHeight: ${v.height}, scrollY: $scrollY")

        if (fragment.getBinding().webview.contentHeight > 0) {
            // contentHeight times scale gives the page height in pixels: for 1000 at scale 2.0, an
            // 800-high view at scrollY 1195 leaves 5, which is at most 10, so it logs.
            if (fragment.getBinding().webview.contentHeight * fragment.getBinding().webview.scale - v.height - scrollY <= 10) {
                ErrorReporter.log("initWebView, scrollToBottom")
            }
        }
    }
}
