/*
 * Hosts a WebView that loads either a URL or an inline HTML string taken from fragment arguments.
 * On activity creation it styles the status bar from the update config, optionally adds a close
 * button to the top bar, and tints the progress bar with the theme's primary color. It then
 * enables JavaScript, exposes a WebPageJNI bridge, and attaches client and scroll listeners that
 * receive this fragment. Back presses walk the web history before the host handles them, and
 * pause, resume and destroy are forwarded to the WebView.
 */
package com.privatix.phonering.module.mine

import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.common.DebugProvider
import com.welsalia.common.UpdateConfigHolder
import com.welsalia.common.databinding.FragmentWebPageBinding
import com.welsalia.common.module.web.WebPageJNI
import com.welsalia.common.module.web.WebPageViewModel
import com.privatix.phonering.R
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.SystemBarUtil
import util.ThemeUtil

class WebPageFragmentEx : BaseVMFragment<FragmentWebPageBinding, WebPageViewModel>() {

    val viewModelLazy = viewModel<WebPageViewModel>()
    override fun getViewModel() = viewModelLazy.value

    override fun needToolbar(): Boolean {
        // Defaults to showing the toolbar when there are no arguments or the flag is absent.
        return arguments?.getBoolean("need_toolbar", true) ?: true
    }

    var pageTitle: String? = null
    var pageUrl: String? = null
    var pageHtml: String? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A missing configured color falls back to opaque white.
        activity?.window?.statusBarColor = UpdateConfigHolder.config.statusBarColor ?: Color.WHITE

        if (!needToolbar()) {
            // Without a toolbar the status bar is made translucent so the page can extend under
            // it.
            SystemBarUtil.translucent(requireActivity())
        }

        if (UpdateConfigHolder.config.statusBarLightMode) {
            SystemBarUtil.setLightMode(activity)
        } else {
            SystemBarUtil.setDarkMode(activity)
        }

        // Gives the view model this fragment as its action target before the binding starts
        // observing it.
        viewModelLazy.value.setViewModelAction(this)
        mViewBinding.run {
            viewModel = viewModelLazy.value
            lifecycleOwner = viewLifecycleOwner
        }

        pageTitle = arguments?.getString("title")
        pageUrl = arguments?.getString("url")
        pageHtml = arguments?.getString("html")
        pageTitle?.let { topBar?.setTitle(it) }
        // The close button is added only when need_close is explicitly true.
        arguments?.getBoolean("need_close")?.takeIf { it }?.let {
            topBar?.addRightView(
                QMUIAlphaImageButton(context).apply {
                    setBackgroundColor(Color.TRANSPARENT)
                    setImageResource(R.drawable.asdq_svg_close)
                    // getInt returns 0 for a missing key, so an absent or zero close_color falls
                    // back to the theme's colorOnPrimary, and to white if that also resolves to 0.
                    arguments?.getInt("close_color")?.takeIf { it != 0 }?.let {
                        imageTintList = ColorStateList.valueOf(it)
                    } ?: kotlin.run {
                        imageTintList = ColorStateList.valueOf(
                            ThemeUtil.getAttrColor(R.attr.colorOnPrimary, this.context.theme).takeIf { it != 0 }
                                ?: Color.WHITE
                        )
                    }
                    setOnClickListener { requireActivity().finish() }
                },
                View.generateViewId(),
                topBar?.generateTopBarImageButtonLayoutParams()
            )
        }

        val appCommon = requireActivity().application as? DebugProvider
        appCommon?.isDebug()
        WebView.setWebContentsDebuggingEnabled(false)

        try {
            // Reads colorPrimary from the current theme; if the theme does not define it, the
            // given hex default is used. Recycling releases the TypedArray afterwards.
            val typedArray: TypedArray =
                requireContext().obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
            val colorPrimary: Int = typedArray.getColor(0, Color.parseColor("#2483D9"))
            mViewBinding.webProgress.setColor(colorPrimary)
            typedArray.recycle()
        } catch (e: Throwable) {
        }

        mViewBinding.webview.run {
            settings.apply {
                // JavaScript must be on for the page to call the jni bridge added below; file URLs
                // are kept from reaching other files or origins.
                this.javaScriptEnabled = true
                this.allowFileAccess = true
                this.domStorageEnabled = true
                this.databaseEnabled = true
                this.allowFileAccessFromFileURLs = false
                this.allowUniversalAccessFromFileURLs = false
            }
            // Page scripts reach the WebPageJNI object under the global name jni.
            addJavascriptInterface(WebPageJNI(requireActivity()), "jni")
            webViewClient = WebPageViewClient(this@WebPageFragmentEx)

            webChromeClient = WebPageChromeClient(this@WebPageFragmentEx)
        }
        // A URL takes precedence over HTML. With neither argument set, the !! on pageHtml throws a
        // NullPointerException. HTML is loaded with no base URL.
        pageUrl?.let { mViewBinding.webview.loadUrl(it) } ?: mViewBinding.webview.loadDataWithBaseURL(
            null, pageHtml!!, "text/html", "UTF-8", null
        )

        mViewBinding.webview.setOnScrollChangeListener(WebPageScrollListener(this))
    }

    override fun onBackPressed(): Boolean {
        // Returns true when the back press was used for web history, and false to let the host
        // activity handle it.
        return if (mViewBinding.webview.canGoBack()) {
            mViewBinding.webview.goBack()
            true
        } else {
            false
        }
    }

    override fun onDestroy() {
        // Child views are removed before destroy, and both happen before super.onDestroy.
        mViewBinding.webview.removeAllViews()
        mViewBinding.webview.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Forwards the fragment's pause and resume to the WebView so its own processing follows
        // the screen's visibility.
        mViewBinding.webview.onPause()
    }

    override fun onResume() {
        super.onResume()
        mViewBinding.webview.onResume()
    }
}
