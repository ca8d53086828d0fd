/*
 * Stores the switch state as a boolean under the key parental_control on each change, but only
 * while the fragment has a context.
 */
package com.privatix.phonering.module.mine

import android.widget.CompoundButton
import prefs.SpHelper

/** 青少年模式开关点击事件 */
class ParentalControlSwitchListener(private val fragment: MineFragment) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val context = fragment.context
        if (context != null) {
            SpHelper.put(context, "parental_control", isChecked)
        }
    }
}
