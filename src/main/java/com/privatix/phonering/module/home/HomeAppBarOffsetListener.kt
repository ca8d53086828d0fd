/*
 * Enables pull-to-refresh only while the home app bar is fully expanded.
 */
package com.privatix.phonering.module.home

import com.google.android.material.appbar.AppBarLayout

class HomeAppBarOffsetListener(private val fragment: HomeFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The offset is 0 when the bar is fully expanded and negative once it starts collapsing.
        fragment.swipeRefreshLayout?.isEnabled = verticalOffset >= 0
    }
}
