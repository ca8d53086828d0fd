package com.welsalia.common

/** Implemented by an Application that can tell whether it is a debug build. */
interface DebugProvider {
    fun isDebug(): Boolean
}
