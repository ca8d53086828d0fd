/*
 * Tests the fourth tab, MineFragment: its ringtone, alarm and colorful-ringtone rows, the
 * parental-control switch, the customer-service, help, agreement and policy pages, and the native
 * ad gated by is_show_flow_ad_on_mine. openMine turns main_switch off and then sets the caller's
 * switches, builds a new MainActivity and selects tab 3. row walks the whole view tree for the
 * MenuItemView whose title matches, and openedPage hosts the page the fragment last started.
 * DeviceMediaStore is registered under MediaStore's authority so that RingtoneManagerActivity
 * reads the rows the test inserted.
 */
package com.privatix.phonering

import android.Manifest
import android.content.ContentValues
import android.media.RingtoneManager
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.anythink.nativead.api.ATNative
import com.privatix.phonering.module.main.MainActivity
import com.privatix.phonering.module.mine.CustomServiceActivity
import com.privatix.phonering.module.mine.MineFragment
import com.privatix.phonering.module.mine.RingtoneManagerActivity
import com.privatix.phonering.module.mine.WebPageFragmentEx
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.welsalia.modulecommon.view.MenuItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import prefs.SpHelper

@RunWith(RobolectricTestRunner::class)
class MineTest : AppTestBase() {

    private fun openMine(vararg switches: Pair<String, Boolean>): MineFragment {
        // The caller's switches are set after main_switch, so a value the caller gives for it
        // wins.
        switches("main_switch" to false, *switches)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.getBinding().tabhost.currentTab = 3
        // waitUntil { true } idles the main looper once so the tab's fragment is added.
        waitUntil { true }
        return main.supportFragmentManager.findFragmentByTag("3") as MineFragment
    }

    private fun MineFragment.row(title: String): MenuItemView {
        val rows = mutableListOf<MenuItemView>()
        fun collect(view: View) {
            if (view is MenuItemView) rows.add(view)
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(requireView())
        // single() fails when no row, or more than one row, carries the title.
        return rows.single { it.findViewById<TextView>(R.id.title).text == title }
    }

    private fun MineFragment.openedPage(): FragmentAttachActivity =
        Robolectric.buildActivity(FragmentAttachActivity::class.java, shadowOf(requireActivity()).nextStartedActivity).setup().get()

    @Test
    fun showsAndPreviewsTheDefaultsAndItsRowsOpenTheRingtoneListOfTheirType() {
        val mine = openMine()
        // setUpDevice stored the default ringtone in Settings, and the row is expected to show
        // that ringtone's title.
        val ringtone = RingtoneManager.getRingtone(app, RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE))
        assertEquals(ringtone.getTitle(app), mine.mViewBinding.ringtone.findViewById<TextView>(R.id.title).text.toString())
        mine.mViewBinding.alarm.performClick()
        // A click on the alarm row makes it current: currentRingtone takes the row's tag.
        assertEquals(mine.mViewBinding.alarm.tag, mine.currentRingtone.value)

        val types = listOf(mine.mViewBinding.ringtone, mine.mViewBinding.alarm, mine.mViewBinding.colorfulRingtone).map { row ->
            row.findViewById<View>(R.id.action).performClick()
            val intent = shadowOf(mine.requireActivity()).nextStartedActivity
            assertEquals(RingtoneManagerActivity::class.java.name, intent.component!!.className)
            intent.getStringExtra("type")
        }
        // Each row's action opens RingtoneManagerActivity with its own type extra, read back from
        // the started intents in row order.
        assertEquals(listOf("1", "4", "2"), types)

        val media = Robolectric.setupContentProvider(DeviceMediaStore::class.java, MediaStore.AUTHORITY)
        // One ringtone row goes into the internal audio store; the new DeviceMediaStore numbers it
        // 1 under that URI.
        val chime = media.insert(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Audio.Media.TITLE, "Chime"); put(MediaStore.Audio.Media.IS_RINGTONE, 1)
        })
        // WRITE_SETTINGS is granted so that picking a ring may change the device default.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SETTINGS)
        val list = Robolectric.buildActivity(
            RingtoneManagerActivity::class.java, android.content.Intent(app, RingtoneManagerActivity::class.java).putExtra("type", "1")
        ).setup().get()
        assertEquals(listOf("Chime"), list.titles)
        // Picking the first and only row makes the inserted row's URI the default ringtone.
        list.pick(0)
        assertEquals(chime.toString(), RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE).toString())
    }

    @Test
    fun theParentalControlSwitchIsSavedAndShownOnTheNextOpen() {
        val mine = openMine()
        val switch = mine.mViewBinding.parentalControl.rightView as SwitchCompat
        assertFalse(switch.isChecked)
        mine.mViewBinding.parentalControl.performClick()
        assertEquals(true, SpHelper.isParentalControlOn(app))
        // openMine builds a new activity, so the checked state comes from the saved preference,
        // not the old view.
        assertTrue((openMine().mViewBinding.parentalControl.rightView as SwitchCompat).isChecked)
    }

    @Test
    fun customerServiceHelpAgreementAndPolicyPagesLoadTheirUrls() {
        val mine = openMine()
        mine.mViewBinding.customerService.performClick()
        val service = Robolectric.buildActivity(CustomServiceActivity::class.java, shadowOf(mine.requireActivity()).nextStartedActivity).setup().get()
        // The customer-service page loads pages/service.html from the server's base URL.
        assertEquals(server.baseUrl() + "pages/service.html", shadowOf(service.webView).lastLoadedUrl)

        val pages = listOf("帮助与反馈", "用户协议", "隐私政策").map { title ->
            mine.row(title).performClick()
            val page = mine.openedPage().supportFragmentManager.fragments.single() as WebPageFragmentEx
            shadowOf(page.mViewBinding.webview).lastLoadedUrl
        }
        // The help URL is not compared as text; instead, the page the server returns for it must
        // hold the help heading.
        assertTrue(fetchPage(pages[0]).contains("<h1>帮助与反馈</h1>"))
        assertEquals(listOf(server.baseUrl() + "pages/agreement.html", server.baseUrl() + "pages/policy.html"), pages.drop(1))
    }

    @Test
    fun aPageOfHtmlAloneKeepsItsToolbarTakesAnEmptyTitleAndALinkNoAppOpensOnlyToasts() {
        // The page gets only an html argument and no URL; it must still keep its toolbar and
        // accept an empty received title.
        val args = android.os.Bundle().apply { putString("html", "<p>帮助</p>") }
        val intent = android.content.Intent(app, FragmentAttachActivity::class.java)
            .putExtra(FragmentAttachActivity.EXTRA_FRAGMENT, WebPageFragmentEx::class.java.name)
            .putExtra(FragmentAttachActivity.EXTRA_ARGUMENTS, args)
        val page = open(intent).supportFragmentManager.fragments.single() as WebPageFragmentEx
        assertNotNull(page.topBar)
        val web = shadowOf(page.mViewBinding.webview)
        web.webChromeClient.onReceivedTitle(page.mViewBinding.webview, "")

        // checkActivities(true) makes startActivity throw when no activity resolves the intent, so
        // the nosuchapp link finds no app; the page must return true and show a toast.
        shadowOf(app).checkActivities(true)
        val link = object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse("intent://open#Intent;scheme=nosuchapp;end")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(page.mViewBinding.webview, link))
        assertEquals("应用未安装", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theNativeAdShowsOnlyWhileItsSwitchIsOn() {
        ATNative.renderedPlacements.clear()
        val off = openMine("is_show_flow_ad_on_mine" to false)
        // With the switch off nothing is added to the ad view; with it on, one view is added and
        // one placement is rendered, counted since the clear above.
        assertEquals(0, off.mViewBinding.aTNativeAdView.childCount)
        val on = openMine("is_show_flow_ad_on_mine" to true)
        assertEquals(1, on.mViewBinding.aTNativeAdView.childCount)
        assertEquals(1, ATNative.renderedPlacements.size)
    }
}
