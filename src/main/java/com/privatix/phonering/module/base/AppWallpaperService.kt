/*
 * Runs a looping, muted video as the live wallpaper, with its address read from preferences under
 * URL_KEY. Each engine owns one ExoPlayer, which exists only from surface creation to surface
 * destruction. Visibility changes only toggle playWhenReady, so playback pauses off screen without
 * the player being released.
 */
package com.privatix.phonering.module.base

import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import prefs.SpHelper

/** The live wallpaper: loops the saved video, muted, on the wallpaper's surface while it is visible. */
class AppWallpaperService : WallpaperService() {

    companion object {
        const val URL_KEY = "live_wallpaper_url"
    }

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        private var player: ExoPlayer? = null

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            // With nothing saved under the key, no player is made and the later callbacks do
            // nothing through the null player.
            val url = SpHelper.getString(this@AppWallpaperService, URL_KEY) ?: return
            player = ExoPlayer.Builder(this@AppWallpaperService).build().apply {
                setVideoSurface(holder.surface)
                repeatMode = Player.REPEAT_MODE_ALL
                volume = 0f
                videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                setMediaItem(MediaItem.fromUri(url))
                prepare()
                // Plays at once only if the wallpaper is already visible; otherwise
                // onVisibilityChanged starts it.
                playWhenReady = isVisible
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            player?.playWhenReady = visible
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            player?.release()
            player = null
            super.onSurfaceDestroyed(holder)
        }
    }
}
