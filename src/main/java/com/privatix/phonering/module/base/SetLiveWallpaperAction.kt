/*
 * Action that stores a video URL for the app's wallpaper service, then opens the system
 * live-wallpaper page preselected on that service. If the device cannot handle the intent, it
 * reports the error and shows a toast.
 */
package com.privatix.phonering.module.base

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.welsalia.modulecommon.util.ToastUtil
import com.welsalia.modulecommon.util.requireContext
import com.welsalia.modulecommon.util.startActivity
import com.privatix.phonering.module.video.VideoDetailItemFragment
import prefs.SpHelper
import logging.ErrorReporter

/** 保存壁纸地址并打开系统动态壁纸设置页面 */
class SetLiveWallpaperAction(
    fragment: VideoDetailItemFragment,
    private val url: String,
) : () -> Unit {

    /**
     * Kept as LifecycleOwner so the imported requireContext and startActivity extensions apply to
     * it.
     */
    private val lifecycleOwner: LifecycleOwner = fragment

    override fun invoke() {
        // Written before the system page opens, under the URL_KEY that AppWallpaperService
        // defines, so the service can find the URL.
        SpHelper.putString(lifecycleOwner.requireContext(), AppWallpaperService.URL_KEY, url)
        val intent =
            Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                ComponentName(lifecycleOwner.requireContext(), AppWallpaperService::class.java)
            )
        try {
            // Devices without a handler for ACTION_CHANGE_LIVE_WALLPAPER throw here; the catch
            // turns that into a report and a toast instead of a crash.
            lifecycleOwner.startActivity(intent, null)
        } catch (e: Exception) {
            ErrorReporter.report(e)
            ToastUtil.show(lifecycleOwner.requireContext(), "您的设备无法应用壁纸，可能不支持 Android 动态壁纸。")
        }
    }
}
