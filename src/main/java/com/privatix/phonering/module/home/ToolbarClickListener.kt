/*
 * Handles toolbar clicks for two hosts selected by type. Type 0 opens the search screen from
 * RankActivity with a null hot word. Any other value opens a help web page from MineFragment in
 * WebPageFragmentEx.
 */
package com.privatix.phonering.module.home

import android.view.View
import com.privatix.phonering.R
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.IntentStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.privatix.phonering.module.mine.MineFragment
import com.privatix.phonering.module.mine.WebPageFragmentEx

class ToolbarClickListener(private val host: BaseVMFragment<*, *>, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // The host must match the type, or this cast throws.
                host as RankActivity
                IntentStarter(host).apply {
                    putExtra("hotWord", null)
                }.start(SearchActivity::class.java.name, FragmentAttachActivity::class.java, null)
            }
            else -> {
                host as MineFragment
                // The URL is the web page base string resource followed by a fixed help path.
                val url = host.getString(R.string.web_page_base_url) + "friend/YOUR_APP_ID?pageid=help#/suggestai"
                val starter = IntentStarter(host)
                starter.putExtra("title", null)
                starter.putExtra("url", url)
                starter.putExtra("need_close", false)
                // need_toolbar is passed through putExtras as a key-value array, while the other
                // extras use putExtra.
                starter.putExtras(arrayOf("need_toolbar", true))
                starter.putExtra("need_status_bar", true)
                starter.putExtra("close_color", null)
                // This launches the web fragment with every extra set above.
                IntentStarter.startFragment(starter, WebPageFragmentEx::class.java)
            }
        }
    }
}
