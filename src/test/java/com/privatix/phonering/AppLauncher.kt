/*
 * A Robolectric test that starts MainActivity through setup. It then reads each of the four tabs
 * by setting tabhost.currentTab and finding the fragment by its tag, and prints what it finds
 * rather than asserting. server and waitUntil come from the base class. waitUntil is called before
 * each read of content that fills later.
 */
package com.privatix.phonering

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.anythink.interstitial.api.ATInterstitial
import com.google.android.material.tabs.TabLayout
import com.privatix.phonering.databinding.ItemRingtoneBinding
import com.privatix.phonering.module.home.HomeFragment
import com.privatix.phonering.module.main.MainActivity
import com.privatix.phonering.module.mine.MineFragment
import com.rainy.dialog.buttom.CommonBottomDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The start command (mvn test -Dtest=AppLauncher): starts the stand-in server, opens the app as
 * Android would and prints what each tab shows, and whether the start's interstitial and
 * youth-mode dialog appeared.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher : AppTestBase() {

    @Test
    fun start() {
        // Counts the requests the server has recorded for "/config" by this point.
        println("Stand-in server: ${server.baseUrl()}, switches loaded at start: ${server.requests().count { it == "/config" }}")
        // Cleared before the activity starts, so the later check sees only placements shown during
        // this start.
        ATInterstitial.shownPlacements.clear()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = activity.tabController
        println("Tabs: " + tabs.indicators.joinToString(" | ") { (it.getChildAt(1) as TextView).text })
        // Advances the main looper's clock by one second, so posts due within that second run
        // before the checks below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        println("First tab's interstitial shown: ${ATInterstitial.shownPlacements.isNotEmpty()}")
        // The dialog is looked up as a fragment; when none was added this is null, and the line
        // prints false.
        val youthDialog = activity.supportFragmentManager.fragments.filterIsInstance<CommonBottomDialog<*>>().firstOrNull()
        println("Youth-mode dialog shown: ${youthDialog?.dialog?.isShowing == true}" +
            (youthDialog?.dialog?.findViewById<TextView>(R.id.checkedTextView)?.let { " (\"${it.text}\")" } ?: ""))

        // The tags are the tab indices set by TabHostController, so "0" is the first tab's
        // fragment.
        val home = activity.supportFragmentManager.findFragmentByTag("0") as HomeFragment
        val rings = home.getBinding().recyclerView
        val keyword = home.getBinding().search.getChildAt(0) as TextView
        // Waits for both the rows and the search keyword, which fill after the fragment is shown.
        waitUntil { (rings.adapter?.itemCount ?: 0) > 0 && keyword.text.isNotEmpty() }
        println("Home: ${rings.adapter!!.itemCount} rings, search bar shows \"${keyword.text}\"")
        printRows(rings)

        // Switching tabs creates that tab's fragment, so it is looked up only afterwards.
        activity.getBinding().tabhost.currentTab = 1
        val video = activity.supportFragmentManager.findFragmentByTag("1")!!
        val videoTabs = video.requireView().findViewById<TabLayout>(R.id.tabLayout)
        waitUntil { videoTabs.tabCount > 0 }
        println("Video: " + (0 until videoTabs.tabCount).joinToString(" | ") { videoTabs.getTabAt(it)!!.text!! })

        activity.getBinding().tabhost.currentTab = 2
        val colorful = activity.supportFragmentManager.findFragmentByTag("2")!!
        val colorfulTabs = colorful.requireView().findViewById<TabLayout>(R.id.tabLayout)
        waitUntil { colorfulTabs.tabCount > 0 }
        println("Colorful ringtone: " + (0 until colorfulTabs.tabCount).joinToString(" | ") { colorfulTabs.getTabAt(it)!!.text!! })

        activity.getBinding().tabhost.currentTab = 3
        val mine = activity.supportFragmentManager.findFragmentByTag("3") as MineFragment
        println("Mine: ringtone \"${mine.mViewBinding.ringtone.findViewById<TextView>(R.id.title).text}\", " +
            "alarm \"${mine.mViewBinding.alarm.findViewById<TextView>(R.id.title).text}\", version ${mine.getVersionView().text}")
    }

    private fun printRows(list: RecyclerView) {
        // The list is measured and laid out by hand at 1080 by 4000 pixels so that it binds rows;
        // only the attached children are printed.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        for (i in 0 until list.childCount) {
            // Rows of another type have no such binding and are skipped.
            val binding = androidx.databinding.DataBindingUtil.getBinding<ItemRingtoneBinding>(list.getChildAt(i)) ?: continue
            println("  ${i + 1}. ${binding.itemTitle.text}")
        }
    }
}
