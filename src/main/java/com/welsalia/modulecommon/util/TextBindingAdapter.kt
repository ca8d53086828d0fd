/*
 * A static binding setter that assigns the text on every call, even when unchanged.
 */
package com.welsalia.modulecommon.util

import android.widget.TextView

object TextBindingAdapter {
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        view.text = text
    }
}
