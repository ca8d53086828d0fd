package com.privatix.phonering

import android.Manifest
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.view.SurfaceView
import android.view.View
import androidx.media3.datasource.cache.SimpleCache
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.di.VideoCacheModules
import com.google.android.material.tabs.TabLayout
import com.privatix.phonering.module.base.AppWallpaperService
import com.privatix.phonering.module.main.MainActivity
import com.privatix.phonering.module.mine.WebPageFragmentEx
import com.privatix.phonering.module.video.VideoDetailItemFragment
import com.privatix.phonering.module.video.VideoSampleCallInActivity
import com.privatix.phonering.module.video.VideoSampleCallInViewModel
import com.privatix.phonering.module.video.VideoSampleRingtoneActivity
import com.welsalia.modulecommon.base.FragmentAttachActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import prefs.SpHelper

@RunWith(RobolectricTestRunner::class)
class VideoTest : AppTestBase() {

    private fun open(intent: Intent): FragmentAttachActivity {
        assertEquals(FragmentAttachActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
    }

    /** The video tab's first video, opened in the detail pager; returns the pager's first page. */
    private fun openFirstVideo(): VideoDetailItemFragment {
        switches("main_switch" to false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.getBinding().tabhost.currentTab = 1
        val video = main.supportFragmentManager.findFragmentByTag("1")!!.requireView()
        val tabs = video.findViewById<TabLayout>(R.id.tabLayout)
        waitUntil { tabs.tabCount == 3 }
        assertEquals(listOf("推荐", "风景", "萌宠"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })
        val pager = video.findViewById<ViewPager2>(R.id.viewPager)
        var list: RecyclerView? = null
        waitUntil {
            list = (pager.getChildAt(0) as RecyclerView).getChildAt(0)?.findViewById(R.id.recyclerView)
            (list?.adapter?.itemCount ?: 0) == 6
        }
        list!!.measure(0, 0)
        list!!.layout(0, 0, 1080, 2000)
        list!!.getChildAt(0).performClick()
        val detail = open(shadowOf(main).nextStartedActivity)
        var page: VideoDetailItemFragment? = null
        waitUntil {
            page = detail.supportFragmentManager.fragments.single().childFragmentManager.fragments.firstOrNull() as? VideoDetailItemFragment
            page?.getViewModel()?.videoLiveData?.value != null
        }
        return page!!
    }

    @Test
    fun videoTabListsCategoriesAndAVideoPlaysThroughTheDiskCache() {
        val page = openFirstVideo()
        assertEquals("v1-1", page.getViewModel().videoLiveData.value!!.id)
        val cache = KoinJavaComponent.get<SimpleCache>(SimpleCache::class.java, VideoCacheModules.videoCacheDirQualifier)
        waitUntil { cache.cacheSpace > 0 }
        assertTrue(server.requests().any { it.startsWith("/media/video/v1-1.mp4") })
        assertTrue(page.binding.playerView.player!!.isPlaying || page.binding.playerView.player!!.playWhenReady)
    }

    @Test
    fun setAsWallpaperSavesTheVideoAndOpensTheLiveWallpaperChooser() {
        val page = openFirstVideo()
        page.binding.setWallpaper.performClick()
        val url = page.getViewModel().videoLiveData.value!!.url
        assertEquals(url, SpHelper.getString(app, AppWallpaperService.URL_KEY))
        val chooser = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.action)
        assertEquals(
            ComponentName(app, AppWallpaperService::class.java),
            chooser.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)
        )

        val asked = server.requests().count { it.startsWith("/media/video/v1-1.mp4") }
        val engine = Robolectric.setupService(AppWallpaperService::class.java).onCreateEngine()
        engine.onSurfaceCreated(SurfaceView(app).holder)
        waitUntil { server.requests().count { it.startsWith("/media/video/v1-1.mp4") } > asked }
        engine.onSurfaceDestroyed(SurfaceView(app).holder)
    }

    @Test
    fun callVideoSampleKeepsTheChosenVideoAndItsShareLinkOpensTheWebPage() {
        val page = openFirstVideo()
        val video = page.getViewModel().videoLiveData.value!!
        page.binding.setCallVideo.performClick()
        val sample = open(shadowOf(page.requireActivity()).nextStartedActivity)
        val callIn = sample.supportFragmentManager.fragments.single() as VideoSampleCallInActivity
        assertTrue(callIn.requireView().findViewById<View>(R.id.call_up_2_title).isShown)
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        ShadowSettings.setCanDrawOverlays(true)
        callIn.binding.setInCall.performClick()
        waitUntil { SpHelper.getString(app, VideoSampleCallInViewModel.CALL_VIDEO_KEY) == video.url }
        assertEquals("来电视频设置成功", ShadowToast.getTextOfLatestToast())

        page.binding.share.performClick()
        val share = open(shadowOf(page.requireActivity()).nextStartedActivity)
        val ringtone = share.supportFragmentManager.fragments.single() as VideoSampleRingtoneActivity
        ringtone.binding.shareLink.performClick()
        val web = shadowOf(share).nextStartedActivity
        assertEquals(WebPageFragmentEx::class.java.name, web.getStringExtra(FragmentAttachActivity.EXTRA_FRAGMENT))
        assertTrue(web.getBundleExtra(FragmentAttachActivity.EXTRA_ARGUMENTS)!!.getString("url")!!.endsWith("videoId=v1-1"))
    }
}
