/*
 * Runs the parent's start step first, then replaces its width and background, so these settings
 * win over widthRatio. The window is pinned to the bottom and sized from a ratio that depends on
 * the orientation. It is painted white with rounded top corners.
 */
package com.rainy.dialog.buttom

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonBindDialog

/**
 * A data-bound dialog at the bottom of the screen with rounded corners; its width is a ratio of
 * the screen width that depends on the orientation.
 */
class CommonBottomDialog<B : ViewDataBinding> : CommonBindDialog<B>() {
    var radius = 0f
    var aspectRatio = 1f
    var aspectRatioForLandscape = 1f
    var aspectRatioForPortrait = 1f
    var gravity = Gravity.CENTER_HORIZONTAL
    var isOpenInsetSpace = false
    var isOutsideTouchable = true

    /**
     * JvmName renames the accessors so they do not clash with Fragment's own getTag().
     */
    @get:JvmName("getDialogTag")
    @set:JvmName("setDialogTag")
    var tag: String? = null

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(isOutsideTouchable)
        val landscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // The two ratios multiply: aspectRatio 1 and a portrait ratio of 0.9 on a 1080 px screen
        // give 972 px.
        val ratio = aspectRatio * if (landscape) aspectRatioForLandscape else aspectRatioForPortrait
        dialog.window?.let { window ->
            window.setGravity(Gravity.BOTTOM or gravity)
            window.setLayout((resources.displayMetrics.widthPixels * ratio).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            window.decorView.fitsSystemWindows = isOpenInsetSpace
            val density = resources.displayMetrics.density
            window.setBackgroundDrawable(GradientDrawable().apply {
                setColor(Color.WHITE)
                // The eight values are x,y pairs for the top-left, top-right, bottom-right and
                // bottom-left corners. Only the top two corners are rounded. A radius of 16 at
                // density 3 gives 48 px.
                cornerRadii = floatArrayOf(radius * density, radius * density, radius * density, radius * density, 0f, 0f, 0f, 0f)
            })
        }
    }

    override fun show(activity: FragmentActivity) {
        // Uses tag as the fragment tag, and it may be null. The base show(Fragment) overload still
        // uses the class name.
        show(activity.supportFragmentManager, tag)
    }
}
