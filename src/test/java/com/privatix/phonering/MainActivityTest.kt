/*
 * Tests MainActivity's four bottom tabs and what appears as it opens. Tab fragments are tagged by
 * index and hidden rather than removed on a switch. Interstitials follow the ad_show_interstitial
 * switch with at most one per tab a minute, and the youth-mode dialog shows once a day.
 * ATInterstitial.shownPlacements is read off the class, so it is cleared before each count.
 */
package com.privatix.phonering

import android.os.Looper
import android.text.format.DateUtils
import android.widget.CheckedTextView
import android.widget.TextView
import com.anythink.interstitial.api.ATInterstitial
import com.privatix.phonering.module.colorfulringtone.ColorfulRingtoneFragment
import com.privatix.phonering.module.home.HomeFragment
import com.privatix.phonering.module.main.MainActivity
import com.privatix.phonering.module.mine.MineFragment
import com.privatix.phonering.module.video.VideoFragment
import com.rainy.dialog.buttom.CommonBottomDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.SpHelper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppTestBase() {

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun MainActivity.youthDialogs() = supportFragmentManager.fragments.filterIsInstance<CommonBottomDialog<*>>()

    @Test
    fun opensOnFourTabsAndSwitchesBetweenThem() {
        switches("main_switch" to false)
        val activity = start()
        // Each tab indicator holds its label TextView as its second child.
        val labels = activity.tabController.indicators.map { (it.getChildAt(1) as TextView).text.toString() }
        assertEquals(listOf("首页", "视频", "彩铃", "我的"), labels)
        val fragments = activity.supportFragmentManager
        assertTrue(fragments.findFragmentByTag("0") is HomeFragment)

        activity.getBinding().tabhost.currentTab = 3
        assertTrue(fragments.findFragmentByTag("3") is MineFragment)
        assertTrue(fragments.findFragmentByTag("3")!!.isVisible)
        assertTrue(fragments.findFragmentByTag("0")!!.isHidden)
        activity.getBinding().tabhost.currentTab = 1
        assertTrue(fragments.findFragmentByTag("1") is VideoFragment)
        activity.getBinding().tabhost.currentTab = 2
        assertTrue(fragments.findFragmentByTag("2") is ColorfulRingtoneFragment)
        assertTrue(fragments.findFragmentByTag("3")!!.isHidden)
    }

    @Test
    fun interstitialAtMostOnceAMinutePerTabWhileTheSwitchIsOn() {
        switches("main_switch" to false, "ad_show_interstitial" to true)
        ATInterstitial.shownPlacements.clear()
        val activity = start()
        // The first tab's interstitial is shown as the activity opens.
        waitUntil { ATInterstitial.shownPlacements.size == 1 }

        val host = activity.getBinding().tabhost
        host.currentTab = 1
        waitUntil { ATInterstitial.shownPlacements.size == 2 }
        host.currentTab = 0
        // Returning to tab 1 shows no second interstitial: the device clock has not moved, so its
        // minute has not passed.
        host.currentTab = 1
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, ATInterstitial.shownPlacements.size)

        switches("ad_show_interstitial" to false)
        // With the switch off, tab 2, which has shown no interstitial yet, still gets none.
        host.currentTab = 2
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, ATInterstitial.shownPlacements.size)
    }

    @Test
    fun fromTheStartTheServersSwitchesBringTheFirstTabsInterstitialAndTheYouthModeDialogOnceADay() {
        ATInterstitial.shownPlacements.clear()
        // There is no switches() call here, so the server's default switches from data.json apply.
        val activity = start()
        waitUntil { true }
        assertEquals(1, ATInterstitial.shownPlacements.size)
        assertTrue(activity.youthDialogs().isEmpty())
        // The youth dialog waits before it shows; a second of main-looper time is enough, and
        // showing it stores today's time under parental_control_show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val dialog = activity.youthDialogs().single().dialog!!
        assertTrue(DateUtils.isToday(SpHelper.getLong(activity, "parental_control_show", 0L)))

        val toggle = dialog.findViewById<CheckedTextView>(R.id.checkedTextView)
        assertEquals("开启青少年模式", toggle.text.toString())
        // Checking the toggle turns parental control on and closes the dialog.
        toggle.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, SpHelper.isParentalControlOn(activity))
        assertFalse(dialog.isShowing)

        val again = start()
        // A second start on the same day finds today's time stored and shows no dialog, even after
        // two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(again.youthDialogs().isEmpty())
    }
}
