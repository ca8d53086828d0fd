/*
 * Selects the first tab of the given TabLayout when run, and does nothing if there are no tabs.
 */
package com.privatix.phonering.module.colorfulringtone

import com.google.android.material.tabs.TabLayout

class TabSelectRunnable(private val tabLayout: TabLayout) : Runnable {
    override fun run() {
        val tab = tabLayout.getTabAt(0)
        if (tab != null) {
            tab.select()
        }
    }
}
