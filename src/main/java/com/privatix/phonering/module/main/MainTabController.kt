/*
 * Configures the shared tab host with four tabs. The fragment, icon and label arrays are read by
 * position, so entry i of each array describes the same tab, and all of them must keep the same
 * length and order. TabSwitchListener converts tab ids into these positions and finds fragments by
 * the position written as a string.
 */
package com.privatix.phonering.module.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.privatix.phonering.R
import com.privatix.phonering.module.colorfulringtone.ColorfulRingtoneFragment
import com.privatix.phonering.module.home.HomeFragment
import com.privatix.phonering.module.mine.MineFragment
import com.privatix.phonering.module.video.VideoFragment
import tabs.TabHostController

class MainTabController(activity: MainActivity, tabHost: StableFragmentTabHost,fragmentManager: FragmentManager):
    TabHostController(
        tabHost,
        fragmentManager,
        activity
    ) {
    override val fragmentsArray: Array<out Class<out Fragment>> = arrayOf(
        HomeFragment::class.java,
        VideoFragment::class.java,
        ColorfulRingtoneFragment::class.java,
        MineFragment::class.java
    )
    override val containerId: Int = R.id.realtabcontent
    /**
     * The literal is outside Int's range, so it is a Long; toInt keeps the low 32 bits, which
     * gives the opaque ARGB colour 0xFF365866.
     */
    override val indicatorColor: Int = 0xFF365866.toInt()
    override val img: Array<Int> = arrayOf(
        R.mipmap.ic_nav_btn1_off,
        R.mipmap.ic_nav_btn2_off,
        R.mipmap.ic_nav_btn3_off,
        R.mipmap.ic_nav_btn4_off
    )
    override val imgPress: Array<Int> = arrayOf(
        R.mipmap.ic_nav_btn1_on, R.mipmap.ic_nav_btn2_on, R.mipmap.ic_nav_btn3_on, R.mipmap.ic_nav_btn4_on
    )
    override val strText: Array<Int> = arrayOf(
        R.string.tab_home, R.string.action_video, R.string.action_ringtone, R.string.action_profile
    )
}
