// Stand-in for the TopOn ad wrapper module, which cannot be had here: loads an interstitial
// through the SDK stand-in and shows it once loaded while the page is still resumed.
package com.welsalia.topon.module.interstitial

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.anythink.core.api.ATAdInfo
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener

class InterstitialConfig(val showWhenLoaded: Boolean = true)

class InterstitialAdHelper2(
    private val activity: Activity,
    private val owner: LifecycleOwner,
    private val config: InterstitialConfig,
) {
    fun loadAd(placementId: String) {
        val ad = ATInterstitial(activity, placementId)
        ad.setAdListener(object : ATInterstitialListener {
            override fun onInterstitialAdLoaded() {
                if (config.showWhenLoaded && owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) ad.show(activity)
            }

            override fun onInterstitialAdShow(entity: ATAdInfo) = Unit
            override fun onInterstitialAdClose(entity: ATAdInfo) = Unit
        })
        ad.load()
    }
}
