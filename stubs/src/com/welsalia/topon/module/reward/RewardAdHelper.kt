// Stand-in for the TopOn ad wrapper module, which comes with the ad SDK and cannot be had here:
// shows the auto-loaded reward video of a placement through the SDK stand-in.
package com.welsalia.topon.module.reward

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd

class RewardAdHelper(
    val activity: FragmentActivity,
    val lifecycleOwner: LifecycleOwner,
    private val listener: SimpleRewardVideoAutoEventListener,
) {
    /** Told when a placement finished loading while [isWaitingLoad]. */
    var autoLoadListener: RewardAutoLoadListener? = null

    /** True while the ad was asked for but is not loaded yet. */
    var isWaitingLoad = false

    /** The placements auto-loading already knows; shared by every helper of the process. */
    val placementIds: MutableList<String> get() = autoLoaded

    fun showAd(placementId: String) {
        ATRewardVideoAutoAd.show(activity, placementId, listener)
    }

    companion object {
        private val autoLoaded = mutableListOf<String>()
    }
}
