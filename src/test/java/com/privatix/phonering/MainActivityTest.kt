package com.privatix.phonering

import android.widget.TextView
import com.privatix.phonering.module.colorfulringtone.ColorfulRingtoneFragment
import com.privatix.phonering.module.home.HomeFragment
import com.privatix.phonering.module.main.MainActivity
import com.privatix.phonering.module.mine.MineFragment
import com.privatix.phonering.module.video.VideoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppTestBase() {

    @Test
    fun opensOnFourTabsAndSwitchesBetweenThem() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val labels = activity.tabController.indicators.map { (it.getChildAt(1) as TextView).text.toString() }
        assertEquals(listOf("首页", "视频", "彩铃", "我的"), labels)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("0") is HomeFragment)

        activity.getBinding().tabhost.currentTab = 3
        assertTrue(activity.supportFragmentManager.findFragmentByTag("3") is MineFragment)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("3")!!.isVisible)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("0")!!.isHidden)
        activity.getBinding().tabhost.currentTab = 1
        assertTrue(activity.supportFragmentManager.findFragmentByTag("1") is VideoFragment)
        activity.getBinding().tabhost.currentTab = 2
        assertTrue(activity.supportFragmentManager.findFragmentByTag("2") is ColorfulRingtoneFragment)
    }
}
