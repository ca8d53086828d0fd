// Stand-in for the TopOn ad wrapper module, which cannot be had here: draws a placement's native
// ad into its view through the SDK stand-in.
package com.welsalia.topon.module.nativee

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView

class NativeAdHelper2(private val activity: Activity, private val owner: LifecycleOwner) {
    fun popup(placementId: String, adView: ATNativeAdView) {
        ATNative(activity, placementId).renderInto(adView)
    }
}
