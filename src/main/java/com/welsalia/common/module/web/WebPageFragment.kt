package com.welsalia.common.module.web

import android.content.Context
import com.privatix.phonering.module.mine.WebPageFragmentEx
import com.welsalia.base.util.IntentStarter

/** Opens a web page in the app's web page screen. */
object WebPageFragment {
    fun start(context: Context, url: String, title: String? = null) {
        val starter = IntentStarter(context)
        // These key names are what the opened page reads; title may be null.
        starter.putExtra("url", url)
        starter.putExtra("title", title)
        starter.putExtra("need_toolbar", true)
        IntentStarter.startFragment(starter, WebPageFragmentEx::class.java)
    }
}
