// Stand-in for the TopOn ad wrapper module, which cannot be had here: shows the ad that a helper
// is waiting for once it has loaded.
package com.welsalia.topon.module.reward

import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener

class RewardAutoLoadListener(private val helper: RewardAdHelper) : ATRewardVideoAutoLoadListener {
    override fun onRewardVideoAutoLoaded(placementId: String) {
        if (helper.isWaitingLoad) {
            helper.isWaitingLoad = false
            helper.showAd(placementId)
        }
    }

    override fun onRewardVideoAutoLoadFail(placementId: String, error: String) {
        helper.isWaitingLoad = false
    }
}
