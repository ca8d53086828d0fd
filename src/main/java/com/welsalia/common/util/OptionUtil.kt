package com.welsalia.common.util

import java.util.concurrent.ConcurrentHashMap

/**
 * The remote switches: the config service's answer, loaded at start. A switch the service did not
 * name is off.
 */
object OptionUtil {
    const val MAIN_SWITCH = "main_switch"

    private val switches = ConcurrentHashMap<String, Boolean>()

    fun update(values: Map<String, Boolean>?) {
        // Replaces every switch; null clears them all, so every switch then reads off.
        switches.clear()
        values?.let { switches.putAll(it) }
    }

    /**
     * A missing key reads off.
     */
    fun isSwitchOn(key: String): Boolean = switches[key] == true

    fun isMainSwitchOn(): Boolean = isSwitchOn(MAIN_SWITCH)
}
