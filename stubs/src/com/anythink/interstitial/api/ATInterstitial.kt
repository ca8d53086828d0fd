// Stand-in for the TopOn (AnyThink) ad SDK, which cannot be had here. Nothing is fetched: a load
// succeeds at once and every show is recorded in shownPlacements.
package com.anythink.interstitial.api

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.anythink.core.api.ATAdInfo

interface ATInterstitialListener {
    fun onInterstitialAdLoaded()
    fun onInterstitialAdShow(entity: ATAdInfo)
    fun onInterstitialAdClose(entity: ATAdInfo)
}

class ATInterstitial(private val activity: Activity, private val placementId: String) {
    private var listener: ATInterstitialListener? = null
    private var loaded = false

    fun setAdListener(listener: ATInterstitialListener) {
        this.listener = listener
    }

    fun load() {
        Handler(Looper.getMainLooper()).post {
            loaded = true
            listener?.onInterstitialAdLoaded()
        }
    }

    /**
     * Close follows show at once here; the SDK waits for dismissal.
     */
    fun show(activity: Activity) {
        if (!loaded) return
        loaded = false
        val info = ATAdInfo(placementId)
        shownPlacements.add(placementId)
        listener?.onInterstitialAdShow(info)
        listener?.onInterstitialAdClose(info)
    }

    companion object {
        val shownPlacements = mutableListOf<String>()
    }
}
