/*
 * Checks the video screens against the test server. A detail page plays its video through the Koin
 * disk cache, and a failing list request for the next page leaves that page empty without a crash.
 * The wallpaper button stores the video URL and opens the live wallpaper chooser, whose service
 * then fetches the video again. The call-video share link leads to a web page that embeds the same
 * file. Server traffic is checked through server.requests(), matched by path prefix.
 */
package com.privatix.phonering

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.view.SurfaceView
import androidx.lifecycle.viewModelScope
import androidx.media3.datasource.cache.SimpleCache
import app.di.VideoCacheModules
import com.privatix.phonering.module.base.AppWallpaperService
import com.privatix.phonering.module.mine.WebPageFragmentEx
import com.privatix.phonering.module.video.VideoDetailActivity
import com.privatix.phonering.module.video.VideoDetailItemFragment
import com.privatix.phonering.module.video.VideoSampleRingtoneActivity
import com.welsalia.modulecommon.base.FragmentAttachActivity
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import prefs.SpHelper

@RunWith(RobolectricTestRunner::class)
class VideoTest : AppTestBase() {

    @Test
    fun videoTabListsCategoriesAndAVideoPlaysThroughTheDiskCache() {
        val page = openFirstVideo()
        assertEquals("v1-1", page.getViewModel().videoLiveData.value!!.id)
        // cacheSpace rising above zero shows that video bytes were written to this cache.
        val cache = KoinJavaComponent.get<SimpleCache>(SimpleCache::class.java, VideoCacheModules.videoCacheDirQualifier)
        waitUntil { cache.cacheSpace > 0 }
        assertTrue(server.requests().any { it.startsWith("/media/video/v1-1.mp4") })
        // Either flag is accepted, since the player may still be buffering when this runs.
        assertTrue(page.binding.playerView.player!!.isPlaying || page.binding.playerView.player!!.playWhenReady)
    }

    @Test
    fun aDetailPageWhoseVideoFailsToLoadStaysEmptyAndTheAppRuns() {
        val first = openFirstVideo()
        val pager = (first.parentFragment as VideoDetailActivity).binding.viewPager
        // From here on /video/list fails, so the next page's request gets an error.
        server.setFailing("/video/list", true)
        // On a phone an exception that reaches the main thread's handler ends the app.
        val crashes = mutableListOf<Throwable>()
        // The handler is swapped so that an uncaught exception is recorded rather than ending the
        // run; the finally block puts the old one back.
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            // Moving to index 1 makes the pager create the second detail fragment, which then asks
            // for its video.
            pager.currentItem = 1
            var second: VideoDetailItemFragment? = null
            // Done once the request for position 1 has been sent and the view model's scope has no
            // child jobs left, so the load has finished, whether or not it failed.
            waitUntil {
                // The fragment is picked by its position argument, because the manager holds other
                // fragments too.
                second = first.parentFragment!!.childFragmentManager.fragments.filterIsInstance<VideoDetailItemFragment>().firstOrNull { it.requireArguments().getInt("position") == 1 }
                server.requests().any { it.startsWith("/video/list") && it.contains("position=1") } &&
                    second!!.getViewModel().viewModelScope.coroutineContext[Job]!!.children.none()
            }
            assertEquals(emptyList<Throwable>(), crashes)
            // The failed page holds no video, while the first page keeps its own.
            assertNull(second!!.getViewModel().videoLiveData.value)
            assertEquals("v1-1", first.getViewModel().videoLiveData.value!!.id)
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
            // Clearing the failure keeps /video/list working for the tests that follow.
            server.setFailing("/video/list", false)
        }
    }

    @Test
    fun setAsWallpaperSavesTheVideoAndOpensTheLiveWallpaperChooser() {
        val page = openFirstVideo()
        page.binding.setWallpaper.performClick()
        val url = page.getViewModel().videoLiveData.value!!.url
        // The URL is stored in shared preferences under the service's key, which is where the
        // wallpaper service gets its video.
        assertEquals(url, SpHelper.getString(app, AppWallpaperService.URL_KEY))
        val chooser = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.action)
        assertEquals(
            ComponentName(app, AppWallpaperService::class.java),
            chooser.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)
        )

        // Counts the file's requests so far, so the wait below needs a fresh one.
        val asked = server.requests().count { it.startsWith("/media/video/v1-1.mp4") }
        // setupService creates the wallpaper service outside any chooser, and its engine is then
        // driven by hand.
        val engine = Robolectric.setupService(AppWallpaperService::class.java).onCreateEngine()
        engine.onSurfaceCreated(SurfaceView(app).holder)
        waitUntil { server.requests().count { it.startsWith("/media/video/v1-1.mp4") } > asked }
        engine.onSurfaceDestroyed(SurfaceView(app).holder)
    }

    @Test
    fun callVideoSampleKeepsTheChosenVideoAndItsShareLinkOpensTheWebPage() {
        val page = setFirstVideoAsCallVideo()
        assertEquals("来电视频设置成功", ShadowToast.getTextOfLatestToast())

        page.binding.share.performClick()
        val share = open(shadowOf(page.requireActivity()).nextStartedActivity)
        // The share screen is hosted as the activity's single fragment.
        val ringtone = share.supportFragmentManager.fragments.single() as VideoSampleRingtoneActivity
        ringtone.binding.shareLink.performClick()
        val web = shadowOf(share).nextStartedActivity
        assertEquals(WebPageFragmentEx::class.java.name, web.getStringExtra(FragmentAttachActivity.EXTRA_FRAGMENT))
        val url = web.getBundleExtra(FragmentAttachActivity.EXTRA_ARGUMENTS)!!.getString("url")!!
        // The link carries the video id as videoId.
        assertTrue(url.endsWith("videoId=v1-1"))
        // The fetched page must embed the same media URL the server hands out, with the base URL
        // in front.
        assertTrue(fetchPage(url).contains("src=\"${server.baseUrl()}media/video/v1-1.mp4\""))
    }
}
