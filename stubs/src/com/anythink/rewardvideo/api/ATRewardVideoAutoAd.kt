// Stand-in for the TopOn (AnyThink) ad SDK, which cannot be had here. Nothing is fetched: a
// placement is ready as soon as auto-loading knows it, and showing an ad ends in its reward.
// Every show is recorded in shownPlacements.
package com.anythink.rewardvideo.api

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.anythink.core.api.ATAdInfo

interface ATRewardVideoAutoLoadListener {
    fun onRewardVideoAutoLoaded(placementId: String)
    fun onRewardVideoAutoLoadFail(placementId: String, error: String)
}

abstract class ATRewardVideoAutoEventListener {
    abstract fun onRewardedVideoAdPlayStart(entity: ATAdInfo?)
    abstract fun onReward(entity: ATAdInfo?)
    abstract fun onRewardedVideoAdClosed(entity: ATAdInfo?)
}

object ATRewardVideoAutoAd {
    private val placements = LinkedHashSet<String>()
    private var loadListener: ATRewardVideoAutoLoadListener? = null
    val shownPlacements = mutableListOf<String>()

    @JvmStatic
    fun init(activity: Activity, placementIds: Array<String>, listener: ATRewardVideoAutoLoadListener) {
        loadListener = listener
        placementIds.forEach(::addPlacementId)
    }

    @JvmStatic
    fun addPlacementId(placementId: String) {
        if (placements.add(placementId)) {
            val listener = loadListener
            Handler(Looper.getMainLooper()).post { listener?.onRewardVideoAutoLoaded(placementId) }
        }
    }

    @JvmStatic
    fun isAdReady(placementId: String) = placementId in placements

    /**
     * Rewards at once, even for placements never added; the SDK plays only loaded ads.
     */
    @JvmStatic
    fun show(activity: Activity, placementId: String, listener: ATRewardVideoAutoEventListener) {
        val info = ATAdInfo(placementId)
        shownPlacements.add(placementId)
        listener.onRewardedVideoAdPlayStart(info)
        listener.onReward(info)
        listener.onRewardedVideoAdClosed(info)
    }
}
