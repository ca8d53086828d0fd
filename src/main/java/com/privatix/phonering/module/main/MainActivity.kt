/*
 * Hosts the four-tab main screen. onCreate builds the tab controller and registers a
 * TabSwitchListener. That listener shares one SparseLongArray of per-tab request times with
 * maybeShowInterstitial, so startup and later tab switches follow the same 60-second throttle. If
 * the main switch is on and the parental control dialog has not been shown today, the dialog opens
 * one second after creation and the time it was shown is stored.
 */
package com.privatix.phonering.module.main

import android.os.Bundle
import android.text.format.DateUtils
import android.view.Gravity
import android.util.SparseLongArray
import androidx.lifecycle.lifecycleScope
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.topon.module.interstitial.InterstitialAdHelper2
import com.welsalia.topon.module.interstitial.InterstitialConfig
import com.privatix.phonering.R
import com.privatix.phonering.databinding.DialogParentalControlShowBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.SpHelper
import util.SystemBarUtil

class MainActivity : AhzyMainActivity() {
    private val viewModel: MainViewModel by viewModel()

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Built on first access in onCreate; TabSwitchListener also reaches the tab host and fragment
     * manager through this property.
     */
    val tabController by lazy {
        MainTabController(this, getBinding().tabhost, supportFragmentManager)
    }

    override fun bindData(savedInstanceState: Bundle?) {
        getBinding().lifecycleOwner = this
        getBinding().viewModel = viewModel
        getBinding().page = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarUtil.setImmersive(this)
        SystemBarUtil.setLightMode(this)
        tabController.initComplete()
        val switchFragmentTimeMillis = SparseLongArray()
        tabController.setTabSwitchListener(TabSwitchListener(this, switchFragmentTimeMillis))
        // Startup counts as a visit to tab 0, so once an ad is requested here, returning to tab 0
        // within 60 seconds loads no other ad.
        maybeShowInterstitial(switchFragmentTimeMillis, 0)
        // Defaults to 0 when nothing is stored, which is not today, so the first launch shows the
        // dialog.
        val lastShowTimeMillis = SpHelper.getLong(this, "parental_control_show", 0L)
        if (!DateUtils.isToday(lastShowTimeMillis) && com.welsalia.common.util.OptionUtil.isMainSwitchOn()) {
            lifecycleScope.launch {
                delay(1 * 1000L)
                CommonBottomDialog<DialogParentalControlShowBinding>().apply {
                    layoutId = R.layout.dialog_parental_control_show
                    radius = 10f
                    aspectRatio = 1f
                    aspectRatioForLandscape = 0.2f
                    aspectRatioForPortrait = 1f
                    gravity = Gravity.CENTER_HORIZONTAL
                    isOpenInsetSpace = true
                    isOutsideTouchable = true
                    tag = System.currentTimeMillis().toString()
                    inflater = ParentalControlInitializer(this)
                    isOutsideTouchable = false
                }.show(this@MainActivity)
                // The time is saved right after show(), so later launches on the same day skip the
                // dialog.
                SpHelper.put(this@MainActivity, "parental_control_show", System.currentTimeMillis())
            }
        }
    }

    fun maybeShowInterstitial(switchTimeMillis: SparseLongArray, index: Int) {
        // SparseLongArray returns 0 for an unset index, so the first call for each tab passes the
        // check. For example, a request stored at 20,000 ms and a switch at 90,000 ms give a gap
        // of 70,000, which exceeds 60,000.
        val lastTime = switchTimeMillis[index]
        if (System.currentTimeMillis() - lastTime > 60 * 1000) {
            if (com.welsalia.common.util.OptionUtil.isSwitchOn("ad_show_interstitial")) {
                // The time is recorded only when the ad switch is on, so while it is off every
                // call checks again.
                switchTimeMillis.put(index, System.currentTimeMillis())
                val ad = InterstitialAdHelper2(
                    this, this, InterstitialConfig()
                )
                ad.loadAd("YOUR_TOPON_PLACEMENT_ID")
            }
        }
    }

}
