// Stand-in for the TopOn (AnyThink) ad SDK, which cannot be had here. Nothing is fetched: the ad
// is a labelled box drawn into the given view, and every render is recorded in renderedPlacements.
package com.anythink.nativead.api

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView

class ATNative(private val context: Context, private val placementId: String) {
    fun renderInto(adView: ATNativeAdView) {
        adView.removeAllViews()
        adView.addView(TextView(context).apply {
            text = "广告"
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#607D8B"))
            minHeight = (80 * context.resources.displayMetrics.density).toInt()
        })
        renderedPlacements.add(placementId)
    }

    companion object {
        val renderedPlacements = mutableListOf<String>()
    }
}
