/*
 * Drives the third bottom tab of MainActivity against the test server. It waits for three category
 * tabs and reads each category's ring list from the pager page that the tab hosts. It pages the
 * first list from 20 to 25 rings and checks that only the play button starts a preview. The page
 * helper polls the tab's child fragment manager, since pager pages are added and filled only after
 * the looper runs.
 */
package com.privatix.phonering

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.privatix.phonering.databinding.ItemRingtoneBinding
import com.privatix.phonering.module.base.RingtoneListAdapter
import com.privatix.phonering.module.colorfulringtone.ColorfulRingtoneFragment
import com.privatix.phonering.module.colorfulringtone.ColorfulRingtoneListFragment
import com.privatix.phonering.module.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ColorfulRingtoneTest : AppTestBase() {

    /** The ring list of the tab's page at [position], once it shows rings. */
    private fun page(tab: ColorfulRingtoneFragment, position: Int): ColorfulRingtoneListFragment {
        var page: ColorfulRingtoneListFragment? = null
        waitUntil {
            // ViewPager2's fragment adapter tags each page "f" plus its item id, which is the
            // position by default, so position 0 is found as "f0".
            page = tab.childFragmentManager.findFragmentByTag("f$position") as? ColorfulRingtoneListFragment
            (page?.binding?.recyclerView?.adapter?.itemCount ?: 0) > 0
        }
        return page!!
    }

    private fun ColorfulRingtoneListFragment.rings() = (binding.recyclerView.adapter as RingtoneListAdapter).currentList

    @Test
    fun categoriesAreTabsEachWithItsPagedRings() {
        switches("main_switch" to false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.getBinding().tabhost.currentTab = 2
        val tab = main.supportFragmentManager.findFragmentByTag("2") as ColorfulRingtoneFragment
        val tabs: TabLayout = tab.binding.tabLayout
        waitUntil { tabs.tabCount == 3 }
        assertEquals(listOf("热门彩铃", "经典彩铃", "轻音乐"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })

        val first = page(tab, 0)
        assertEquals(20, first.rings().size)
        assertEquals("孤勇者", first.rings().first().title)
        first.getViewModel().loadMore()
        // loadMore returns before the next page arrives, so the wait is on the count: 20 + 5 = 25
        // rings.
        waitUntil { first.rings().size == 25 }
        assertEquals("Animals", first.rings().last().title)

        val list = first.binding.recyclerView
        // Nothing lays the list out in this test, so it is measured and laid out by hand; without
        // this, getChildAt(0) would have no row to click.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        val row = androidx.databinding.DataBindingUtil.getBinding<ItemRingtoneBinding>(list.getChildAt(0))!!
        row.root.performClick()
        // A click on the row itself starts no preview; only the play button sets inPlaying and
        // reveals the set action.
        assertNull(first.getViewModel().inPlaying.value)
        row.itemPlayPause.performClick()
        assertEquals("孤勇者", first.getViewModel().inPlaying.value?.title)
        assertEquals(View.VISIBLE, row.settingColorfulRingtone.visibility)

        tabs.getTabAt(1)!!.select()
        val second = page(tab, 1)
        assertEquals("月亮代表我的心", second.rings().first().title)
        assertEquals(14, second.rings().size)
    }
}
