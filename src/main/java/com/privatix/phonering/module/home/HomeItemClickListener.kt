/*
 * Routes a tapped home item by its id: an empty id opens the full rank list, and any other id
 * opens the rank detail screen with the item attached. Both screens are hosted in
 * FragmentAttachActivity.
 */
package com.privatix.phonering.module.home

import android.view.View
import com.welsalia.base.util.IntentStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.privatix.phonering.data.bean.ring.TypeListBean
import listener.ItemClickListener

class HomeItemClickListener(private val fragment: HomeFragment) : ItemClickListener {
    override fun onItemClick(itemView: View, view: View, item: Any?, position: Int) {
        item as TypeListBean
        // The rank list entry sends no extras, so the list screen needs no item from here.
        if (item.id.isEmpty())
            IntentStarter(fragment).start(RankActivity::class.java.name, FragmentAttachActivity::class.java, null)
        else {
            IntentStarter(fragment).apply {
                putExtra("item", item)
            }.start(RankDetailActivity::class.java.name, FragmentAttachActivity::class.java, null)
        }
    }
}
