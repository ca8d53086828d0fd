/*
 * Keeps one overlay window in shared fields. show reuses an attached view by updating its title.
 * Otherwise it inflates the call layout, starts a looping muted player for the saved video URL if
 * one is saved, and adds a full-screen, non-focusable view that also shows over the lock screen.
 * Both buttons call dismiss, which releases the player and removes the view. A failed add releases
 * the new player so it does not keep running.
 */
package floating

import android.content.Context
import android.graphics.PixelFormat
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.privatix.phonering.databinding.FragmentCallUp2Binding
import com.privatix.phonering.module.video.VideoSampleCallInViewModel
import logging.ErrorReporter
import prefs.SpHelper

/**
 * The incoming-call window over other apps: the chosen call video, looping and muted so the
 * ringtone still sounds, under the caller's [show] text. The call's end removes it.
 */
object FloatingWindowHelper {
    var windowManager: WindowManager? = null
    var floatingView: View? = null
    var player: ExoPlayer? = null

    fun show(context: Context, text: String) {
        // The window manager is fetched once and cached.
        val manager = windowManager ?: (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).also { windowManager = it }
        // A view that is still in the window only has its title replaced; no second window or
        // player is created.
        floatingView?.takeIf { it.windowToken != null || it.isAttachedToWindow }?.let { attached ->
            DataBindingUtil.getBinding<FragmentCallUp2Binding>(attached)!!.callUp2Title.text = text
            return
        }
        val binding = FragmentCallUp2Binding.inflate(LayoutInflater.from(context.applicationContext))
        binding.callUp2Title.text = text
        binding.callUp2MsgText.text = "来电"
        binding.callUp2EndCall.setOnClickListener { dismiss() }
        binding.callUp2Answer.setOnClickListener { dismiss() }
        // The player of an earlier call, stopped when that call ended, is released before a new one.
        player?.release()
        player = null
        SpHelper.getString(context, VideoSampleCallInViewModel.CALL_VIDEO_KEY)?.let { url ->
            player = ExoPlayer.Builder(context.applicationContext).build().apply {
                repeatMode = Player.REPEAT_MODE_ALL
                volume = 0f
                setMediaItem(MediaItem.fromUri(url))
                prepare()
                play()
            }
            binding.callUpVideoDetail2.player = player
        }
        // FLAG_NOT_FOCUSABLE leaves key input to the windows below.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED,
            PixelFormat.TRANSLUCENT
        )
        try {
            manager.addView(binding.root, params)
            // This is set only after a successful add, so a failed add leaves the earlier
            // reference unchanged.
            floatingView = binding.root
        } catch (e: Exception) {
            // Without the overlay permission the window cannot be added.
            ErrorReporter.report(e)
            player?.release()
            player = null
        }
    }

    private fun dismiss() {
        player?.release()
        player = null
        // floatingView keeps its reference after removal; show then finds it detached and builds a
        // new window.
        floatingView?.let { view -> if (view.isAttachedToWindow) windowManager?.removeView(view) }
    }
}
