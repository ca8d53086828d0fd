/*
 * Shows one web page in a full-screen WebView that is built in code, with no layout file. Back
 * presses step through the page history before they close the activity.
 */
package com.privatix.phonering.module.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.privatix.phonering.R

/** The customer service page, served under the service base URL. */
class CustomServiceActivity : AppCompatActivity() {
    lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "联系客服"
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to an
        // outside browser.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        webView.loadUrl(getString(R.string.ring_api_base_url) + "pages/service.html")
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }
}
