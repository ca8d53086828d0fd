/*
 * Builds looping ExoPlayer instances for paged video screens that play through a disk cache and
 * follow their owner's lifecycle. playerOnViewPager creates the player, prepares it with
 * prepareCachedSource when given a url, and adds observers so it plays on resume, pauses on pause
 * and is released on destroy.
 */
package com.privatix.phonering.util

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSink
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import app.di.VideoCacheModules
import koin.KoinAppHolder
import org.koin.java.KoinJavaComponent

/**
 * 创建 ExoPlayer 并自动绑定当前的 Lifecycle
 */
@UnstableApi
fun LifecycleOwner.playerOnViewPager(url: String?): ExoPlayer {
    // Throws IllegalStateException when Koin has not started, and uses the Context held by Koin,
    // not the lifecycle owner.
    val player = ExoPlayer.Builder((KoinAppHolder.koin ?: error("KoinApplication has not been started")).get<Context>()).build()
    player.repeatMode = Player.REPEAT_MODE_ALL
    // With a null url the player comes back unprepared, and prepareCachedSource must be called
    // before anything plays.
    url?.let { player.prepareCachedSource(it) }

    lifecycle.addObserver(PlayerLifecycleObserver(player))
    // A lifecycle sends past events up to its current state to new observers, so an owner that is
    // already resumed starts playback at once.
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            player.play()
        }
    })
    return player
}

/**
 * 带缓存功能的 MediaSource 创建逻辑
 */
@UnstableApi
fun ExoPlayer.prepareCachedSource(url: String) {
    val fromUri = MediaItem.fromUri(url)
    // Reads and cache writes use the SimpleCache under the video cache qualifier. Misses are
    // fetched through DefaultDataSource, and a fragment size of -1 keeps each cached resource
    // unfragmented.
    val cacheDataSourceFactory = CacheDataSource.Factory()
        .setCache(KoinJavaComponent.getKoin().get<SimpleCache>(VideoCacheModules.videoCacheDirQualifier))
        .setCacheWriteDataSinkFactory(
            CacheDataSink.Factory().setFragmentSize(-1)
                .setCache(KoinJavaComponent.getKoin().get<SimpleCache>(VideoCacheModules.videoCacheDirQualifier))
        )
        .setUpstreamDataSourceFactory(
            DefaultDataSource.Factory(
                (KoinAppHolder.koin ?: error("KoinApplication has not been started")).get<Context>()
            )
        )

    val source = ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(fromUri)
    setMediaSource(source)
    // Loading starts here, but playback waits for play(), which the resume observer calls.
    prepare()
}
