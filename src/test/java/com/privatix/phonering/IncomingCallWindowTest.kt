/*
 * Checks the call-video window shown over other apps: the phone-state broadcast and the
 * notifications that NotificationMonitorService receives decide when it is added and removed.
 * Before each test, FloatingWindowHelper's window manager and view are cleared and overlay drawing
 * is allowed, so no window from an earlier test remains and a new one may be added. Only windows
 * of type TYPE_APPLICATION_OVERLAY are counted, which leaves out the activities' own windows.
 */
package com.privatix.phonering

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.service.notification.StatusBarNotification
import android.telephony.TelephonyManager
import android.view.WindowManager
import android.widget.TextView
import androidx.media3.exoplayer.ExoPlayer
import com.privatix.phonering.service.NotificationMonitorService
import floating.FloatingWindowHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
class IncomingCallWindowTest : AppTestBase() {

    private val windowManager get() = app.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /** The windows shown over other apps; the app's own pages are windows too. */
    private fun shownWindows(): List<android.view.View> = Shadow.extract<ShadowWindowManagerImpl>(windowManager).views
        .filter { (it.layoutParams as WindowManager.LayoutParams).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY }

    @Before
    fun chooseCallVideo() {
        FloatingWindowHelper.windowManager = null
        FloatingWindowHelper.floatingView = null
        ShadowSettings.setCanDrawOverlays(true)
    }

    private fun phoneState(state: Int) {
        // The shadow TelephonyManager gets the new state before the broadcast goes out, so a
        // receiver that reads the state sees it; waitUntil { true } then idles the main looper
        // once to deliver the broadcast.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setCallState(state)
        app.sendBroadcast(Intent("android.intent.action.PHONE_STATE").putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "13800000000"))
        waitUntil { true }
    }

    private fun notification(pkg: String, title: String, text: String): StatusBarNotification {
        val notification = Notification()
        notification.extras = Bundle().apply {
            putString(Notification.EXTRA_TITLE, title)
            putString(Notification.EXTRA_TEXT, text)
        }
        // Only the package, title and text differ between notifications; id 1, no tag, and this
        // process's uid and user stay fixed.
        return StatusBarNotification(pkg, pkg, 1, null, Process.myUid(), 0, notification, Process.myUserHandle(), null, 0L)
    }

    @Test
    fun aRingingCallAndItsInCallNotificationShowOneCallVideoWindowAndTheCallsEndRemovesIt() {
        setFirstVideoAsCallVideo()
        val service = Robolectric.setupService(NotificationMonitorService::class.java)
        var earlier: ExoPlayer? = null
        // The same call runs twice to check that the second call gets a new player and that the
        // first one's player has been released; on the first round earlier is null, so that check
        // passes.
        repeat(2) {
            phoneState(TelephonyManager.CALL_STATE_RINGING)
            service.onNotificationPosted(notification("com.android.incallui", "13800000000", "来电"))
            waitUntil { true }
            val window = shownWindows().single()
            assertEquals("13800000000", window.findViewById<TextView>(R.id.call_up_2_title).text.toString())
            val player = FloatingWindowHelper.player!!
            // The player plays the video that setFirstVideoAsCallVideo chose, whose URL ends in
            // v1-1.mp4.
            assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("v1-1.mp4"))
            assertTrue(earlier?.isReleased ?: true)
            earlier = player

            phoneState(TelephonyManager.CALL_STATE_IDLE)
            assertTrue(shownWindows().isEmpty())
        }
    }

    @Test
    fun callNotificationsShowTheWindowAndAWeChatVoiceCallOrAMissedCallRemovesIt() {
        val service = Robolectric.setupService(NotificationMonitorService::class.java)
        // No call video is set in this test, and the window still shows, with the notification's
        // title.
        service.onNotificationPosted(notification("com.android.incallui", "张三", "来电"))
        waitUntil { true }
        assertEquals("张三", shownWindows().single().findViewById<TextView>(R.id.call_up_2_title).text.toString())

        // A voice-call invitation from com.tencent.mm removes the window, and the com.android.mms
        // notification after it adds none.
        service.onNotificationPosted(notification("com.tencent.mm", "李四", "[语音通话] 邀请你语音通话"))
        waitUntil { true }
        assertTrue(shownWindows().isEmpty())

        service.onNotificationPosted(notification("com.android.mms", "10086", "来电提醒短信"))
        waitUntil { true }
        assertTrue(shownWindows().isEmpty())

        service.onNotificationPosted(notification("com.tencent.mm", "王五", "你好"))
        waitUntil { true }
        // A plain message from com.tencent.mm shows the window under a fixed title instead of the
        // sender; a missed-call notification from com.android.server.telecom then removes it.
        assertEquals("微信消息", shownWindows().single().findViewById<TextView>(R.id.call_up_2_title).text.toString())
        service.onNotificationPosted(notification("com.android.server.telecom", "王五", "1个未接来电"))
        waitUntil { true }
        assertTrue(shownWindows().isEmpty())
    }
}
