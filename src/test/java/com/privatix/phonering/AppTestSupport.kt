package com.privatix.phonering

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.privatix.phonering.module.main.MainActivity
import com.privatix.phonering.module.video.VideoDetailItemFragment
import com.privatix.phonering.module.video.VideoSampleCallInActivity
import com.privatix.phonering.module.video.VideoSampleCallInViewModel
import com.welsalia.modulecommon.base.FragmentAttachActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import prefs.SpHelper
import stubs.RingServer
import java.time.Instant

/** The stand-in server, started once for the test JVM's sandbox. */
object TestServer {
    /**
     * Started on first use and kept for every later test in the same sandbox.
     */
    val server: RingServer by lazy { RingServer.start() }
}

/** Runs the main looper until [condition] holds; the server answers on its own threads meanwhile. */
fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    // The timeout runs on the wall clock, not on the looper's clock.
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        // idle runs only tasks that are due now; the sleep gives the server threads time to
        // answer.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    // One more pass, so tasks posted by the work that met the condition run before the caller
    // checks.
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Every test starts from the app's start: the server up with the switches data.json gives before
 * the App is created, then the App with Koin and the switches loaded.
 */
abstract class AppTestBase {
    companion object {
        /** Runs before the first test's App is created. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Reading the lazy value is enough to start the server.
            TestServer.server.toString()
        }
    }

    val server get() = TestServer.server
    val app: App get() = RuntimeEnvironment.getApplication() as App

    /** The device has a default ringtone and alarm sound, as phones do. */
    @Before
    fun setUpDevice() {
        // The device clock reads a real date, not Robolectric's start at the epoch.
        SystemClock.setCurrentTimeMillis(Instant.parse("2026-12-13T02:00:00Z").toEpochMilli())
        // Robolectric's media player plays any source as a one-second clip.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // The defaults point at media rows 1 and 2.
        Settings.System.putString(app.contentResolver, Settings.System.RINGTONE, "content://media/internal/audio/media/1")
        Settings.System.putString(app.contentResolver, Settings.System.ALARM_ALERT, "content://media/internal/audio/media/2")
    }

    /** Sets remote switches on the server and has the app load them again. */
    fun switches(vararg values: Pair<String, Boolean>) {
        // The start's load must finish first, or it could land after the reload below with the
        // earlier values.
        waitUntil { app.switchLoad.isCompleted }
        values.forEach { (key, on) -> server.setSwitch(key, on) }
        val load = app.loadSwitches()
        waitUntil { load.isCompleted }
    }

    fun open(intent: Intent): FragmentAttachActivity {
        // Every page the app opens is hosted by FragmentAttachActivity; any other target fails
        // here.
        assertEquals(FragmentAttachActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
    }

    /** The video tab's first video, opened in the detail pager from the app's start; returns the pager's first page. */
    fun openFirstVideo(): VideoDetailItemFragment {
        switches("main_switch" to false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.getBinding().tabhost.currentTab = 1
        val video = main.supportFragmentManager.findFragmentByTag("1")!!.requireView()
        val tabs = video.findViewById<TabLayout>(R.id.tabLayout)
        // The server's categories give exactly three tabs.
        waitUntil { tabs.tabCount == 3 }
        assertEquals(listOf("推荐", "风景", "萌宠"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })
        val pager = video.findViewById<ViewPager2>(R.id.viewPager)
        var list: RecyclerView? = null
        waitUntil {
            // ViewPager2 keeps its pages in an inner RecyclerView at child 0; the current page's
            // own list is looked up inside it.
            list = (pager.getChildAt(0) as RecyclerView).getChildAt(0)?.findViewById(R.id.recyclerView)
            (list?.adapter?.itemCount ?: 0) == 6
        }
        // Layout makes row 0 exist so it can be clicked.
        list!!.measure(0, 0)
        list!!.layout(0, 0, 1080, 2000)
        list!!.getChildAt(0).performClick()
        val detail = open(shadowOf(main).nextStartedActivity)
        var page: VideoDetailItemFragment? = null
        waitUntil {
            // The detail page hosts one fragment whose children are the pager's pages; the wait
            // ends when the first one has its video.
            page = detail.supportFragmentManager.fragments.single().childFragmentManager.fragments.firstOrNull() as? VideoDetailItemFragment
            page?.getViewModel()?.videoLiveData?.value != null
        }
        return page!!
    }

    /**
     * Sets the first video as the call video on the call-video sample screen, answering its
     * permission request with a grant; returns the video's page.
     */
    fun setFirstVideoAsCallVideo(): VideoDetailItemFragment {
        val page = openFirstVideo()
        page.binding.setCallVideo.performClick()
        val sample = open(shadowOf(page.requireActivity()).nextStartedActivity)
        val callIn = sample.supportFragmentManager.fragments.single() as VideoSampleCallInActivity
        assertTrue(callIn.requireView().findViewById<View>(R.id.call_up_2_title).isShown)
        // Overlay is reported granted beforehand, so only the run-time permissions reach the
        // system dialog.
        ShadowSettings.setCanDrawOverlays(true)
        callIn.binding.setInCall.performClick()
        val asked = shadowOf(sample).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG), asked.requestedPermissions.toList())
        // Granted in the shadow app first, so the checks made after the result agree with it.
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        sample.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // The call video is saved as the video's url under CALL_VIDEO_KEY.
        waitUntil { SpHelper.getString(app, VideoSampleCallInViewModel.CALL_VIDEO_KEY) == page.getViewModel().videoLiveData.value!!.url }
        return page
    }

    /** The text of a page that the running stand-in answers with status 200. */
    fun fetchPage(url: String): String {
        val connection = java.net.URL(url).openConnection() as java.net.HttpURLConnection
        // Any status other than 200 fails before the body is read.
        assertEquals(200, connection.responseCode)
        return connection.inputStream.bufferedReader().readText()
    }

    @After
    fun stopApp() {
        // Each test's App starts Koin again, which fails while a previous context is still
        // running.
        stopKoin()
        // The next test starts from data.json's switches.
        server.resetSwitches()
    }
}
