/*
 * Binds an ExoPlayer to a lifecycle: it pauses on every pause event and is released on destroy,
 * after which it cannot be used again.
 */
package com.privatix.phonering.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

class PlayerLifecycleObserver(val player: ExoPlayer) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        player.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        player.release()
    }
}
