// Stand-in for the TopOn ad wrapper module, which cannot be had here: a reward listener that
// ignores every event its subclass does not take.
package com.welsalia.topon.module.reward

import com.anythink.core.api.ATAdInfo
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener

open class SimpleRewardVideoAutoEventListener : ATRewardVideoAutoEventListener() {
    override fun onRewardedVideoAdPlayStart(entity: ATAdInfo?) = Unit
    override fun onReward(entity: ATAdInfo?) = Unit
    override fun onRewardedVideoAdClosed(entity: ATAdInfo?) = Unit
}
