/*
 * Reacts to a tab change by running the interstitial throttle for the new tab. It then caps each
 * added tab fragment's lifecycle in a single transaction, so only the selected fragment is resumed
 * and the rest stay started.
 */
package com.privatix.phonering.module.main

import android.util.SparseLongArray
import android.widget.TabHost
import androidx.lifecycle.Lifecycle

class TabSwitchListener(private val activity: MainActivity, private val switchFragmentTimeMillis: SparseLongArray) :
    TabHost.OnTabChangeListener {
    override fun onTabChanged(tabId: String) {
        // Tab ids must be decimal positions; any other id makes toInt throw.
        val index = tabId.toInt()
        val fm = activity.supportFragmentManager
        val ft = fm.beginTransaction()

        activity.maybeShowInterstitial(switchFragmentTimeMillis, index)


        val tabController = activity.tabController
        for (position in 0 until tabController.tabHost.tabWidget.tabCount) {
            val fragment = tabController.fragmentManager.findFragmentByTag(position.toString())
            // Fragments that have not been added yet have no matching tag and are skipped.
            fragment?.let {
                if (position == index) {
                    ft.setMaxLifecycle(it, Lifecycle.State.RESUMED)
                } else {
                    ft.setMaxLifecycle(it, Lifecycle.State.STARTED)
                }
            }
        }
        ft.commit()
    }
}
