/*
 * Listener that turns the rewarded video's reward callback into the deferred business action, run
 * on the owner's lifecycle scope.
 */
package com.privatix.phonering.module.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.welsalia.topon.module.reward.SimpleRewardVideoAutoEventListener
import com.anythink.core.api.ATAdInfo

/**
 * 激励视频的回调监听
 * @see requestRewardAd
 */
class RewardVideoAutoListener(
    private val owner: LifecycleOwner,
    private val action: () -> Unit
) : SimpleRewardVideoAutoEventListener() {

    /**
     * 完成视频后在页面恢复时执行后续的业务逻辑
     */
    override fun onReward(entity: ATAdInfo?) {
        // Suspends until the owner is at least RESUMED; if the owner is destroyed first, the
        // coroutine is cancelled and action never runs.
        owner.lifecycleScope.launchWhenResumed {
            action()
        }
    }

}
