/*
 * Gates a business action behind a rewarded video, using two remote switches. With the ad switch
 * off, the action runs at once. With it on, an optional countdown dialog comes before the ad. The
 * goWatchAd closure resolves the host activity from the lifecycle owner, registers the placement
 * with the auto-load rewarded video API and shows an ad at once if one is cached. On the ad path
 * the action is never called here; RewardVideoAutoListener runs it when the reward callback fires.
 */
package com.privatix.phonering.module.base

import android.app.Dialog
import android.content.ContextWrapper
import androidx.activity.ComponentDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.welsalia.common.util.OptionUtil
import com.welsalia.topon.module.reward.RewardAdHelper
import com.welsalia.topon.module.reward.RewardAutoLoadListener
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.privatix.phonering.R
import com.privatix.phonering.databinding.DialogWatchVideoAdBinding
import com.rainy.dialog.buildDialog
import kotlinx.coroutines.launch

/** The activity a dialog was built on; the dialog's own context wraps it in the dialog theme. */
private val ComponentDialog.hostActivity get() = (context as ContextWrapper).baseContext as FragmentActivity

/**
 * 按广告开关决定是否先弹出观看广告对话框，再展示激励视频
 * @param action 看完广告后的业务逻辑
 */
fun requestRewardAd(
    /**
     * owner...依附于谁完成后续请求
     */
    lifecycleOwner: LifecycleOwner,
    dialogKey: String,
    adKey: String,
    action: () -> Unit
) {
    if (OptionUtil.isSwitchOn(adKey)) {
        // One listener per request, handed to the helper built each time goWatchAd runs, so the
        // action is tied to the reward callback.
        val rewardListener = RewardVideoAutoListener(lifecycleOwner, action)

        // Only an activity, fragment or ComponentDialog owner is accepted; any other owner throws
        // when the closure runs, not when requestRewardAd is called.
        val goWatchAd: () -> Unit = {
            val activity = when (lifecycleOwner) {
                is FragmentActivity -> lifecycleOwner
                is Fragment -> lifecycleOwner.requireActivity()
                is ComponentDialog -> lifecycleOwner.hostActivity
                else -> throw IllegalStateException()
            }
            val placementId = "YOUR_TOPON_PLACEMENT_ID"
            val rewardAdHelper = RewardAdHelper(activity, lifecycleOwner, rewardListener)
            rewardAdHelper.autoLoadListener = null
            val placementIds = rewardAdHelper.placementIds
            // 首次使用时初始化激励视频自动加载
            if (placementIds.isEmpty()) {
                placementIds.add(placementId)
                // When the helper's list is empty, the auto-load API is initialised with this
                // single placement and a loader listener bound to the helper.
                ATRewardVideoAutoAd.init(
                    rewardAdHelper.activity,
                    arrayOf(placementId),
                    RewardAutoLoadListener(rewardAdHelper)
                )
            }
            if (!placementIds.contains(placementId)) {
                placementIds.add(placementId)
                // A non-empty list without this id gets it added to the running auto-loader
                // instead of a second init; after the block above this branch is skipped.
                ATRewardVideoAutoAd.addPlacementId(placementId)
            }
            // 已有缓存的广告时直接展示
            rewardAdHelper.isWaitingLoad = !ATRewardVideoAutoAd.isAdReady(placementId)
            if (!rewardAdHelper.isWaitingLoad) {
                rewardAdHelper.autoLoadListener?.onRewardVideoAutoLoaded("cache")
                // Reached only when an ad is already cached; the show runs in the owner's
                // lifecycle scope, so it is cancelled if the owner is destroyed first.
                rewardAdHelper.lifecycleOwner.lifecycleScope.launch {
                    rewardAdHelper.showAd(placementId)
                }
            }
        }

        /**
         * 判断是否打开对话框
         */
        if (OptionUtil.isSwitchOn(dialogKey)) {
            buildDialog<DialogWatchVideoAdBinding> {
                // Timer and dialog are created together; the timer receives the dialog and the
                // same goWatchAd closure the button uses.
                val countDownTimer = WatchAdCountDownTimer(this, goWatchAd)
                layoutId = R.layout.dialog_watch_video_ad
                inflater = { binding: DialogWatchVideoAdBinding, dialog: Dialog ->
                    binding.dialogClose.setOnClickListener { dismiss() }
                    binding.watchAd.setOnClickListener(WatchAdClickListener(this, goWatchAd))
                    countDownTimer.start()
                }
                // Any dismissal cancels the countdown started in inflater.
                onDismiss = { countDownTimer.cancel() }
                // Not cancelable, so closing goes through the dialogClose or watchAd buttons.
                isCancelable = false
            }.run {
                // A ComponentDialog owner shows the dialog on the activity it was built on.
                when (lifecycleOwner) {
                    is FragmentActivity -> show(lifecycleOwner)
                    is Fragment -> show(lifecycleOwner)
                    is ComponentDialog -> show(lifecycleOwner.hostActivity)
                }
            }
            return
        } else {
            // Dialog switch off: go straight to the ad.
            goWatchAd()
        }
    } else {
        // Ad switch off: the action runs synchronously, with no ad.
        action()
    }
}
