package com.welsalia.common.module.web

import android.app.Activity
import android.webkit.JavascriptInterface

/** What the page's script may ask of the app, as window.jni. */
class WebPageJNI(private val activity: Activity) {
    @JavascriptInterface
    fun close() {
        // Script calls arrive off the main thread, so finish is posted to the UI thread.
        activity.runOnUiThread { activity.finish() }
    }
}
