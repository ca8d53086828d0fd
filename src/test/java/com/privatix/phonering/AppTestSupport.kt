package com.privatix.phonering

import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.RingServer
import java.time.Instant

/** The stand-in server, started once for the test JVM's sandbox. */
object TestServer {
    val server: RingServer by lazy { RingServer.start() }
}

/** Runs the main looper until [condition] holds; the server answers on its own threads meanwhile. */
fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Every test starts from the app's start: the App with Koin, the server up, its switches loaded. */
abstract class AppTestBase {
    val server get() = TestServer.server
    val app: App get() = RuntimeEnvironment.getApplication() as App

    /** The stand-in server runs, and the device has a default ringtone and alarm sound, as phones do. */
    @Before
    fun startServerAndDevice() {
        server.toString()
        // The device clock reads a real date, not Robolectric's start at the epoch.
        SystemClock.setCurrentTimeMillis(Instant.parse("2026-12-13T02:00:00Z").toEpochMilli())
        // Robolectric's media player plays any source as a one-second clip.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        Settings.System.putString(app.contentResolver, Settings.System.RINGTONE, "content://media/internal/audio/media/1")
        Settings.System.putString(app.contentResolver, Settings.System.ALARM_ALERT, "content://media/internal/audio/media/2")
    }

    /** Sets remote switches on the server and has the app load them again. */
    fun switches(vararg values: Pair<String, Boolean>) {
        waitUntil { app.switchLoad.isCompleted }
        values.forEach { (key, on) -> server.setSwitch(key, on) }
        val load = app.loadSwitches()
        waitUntil { load.isCompleted }
    }

    @After
    fun stopApp() {
        stopKoin()
    }
}
