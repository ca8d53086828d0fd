/*
 * Opens the rank detail screen for a tapped rank item, hosted in FragmentAttachActivity, passing
 * the item under the key "item".
 */
package com.privatix.phonering.module.home

import android.view.View
import com.welsalia.base.util.IntentStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.privatix.phonering.data.bean.ring.TypeListBean
import listener.ItemClickListener

class RankItemClickListener(private val activity: RankActivity) : ItemClickListener {
    override fun onItemClick(itemView: View, view: View, item: Any?, position: Int) {
        item as TypeListBean
        IntentStarter(activity).apply {
            // This is the same extra key HomeItemClickListener sends, so both entry points pass
            // the item to RankDetailActivity the same way.
            putExtra("item", item)
        }.start(RankDetailActivity::class.java.name, FragmentAttachActivity::class.java, null)
    }
}
