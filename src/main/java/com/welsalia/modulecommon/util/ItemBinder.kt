package com.welsalia.modulecommon.util

import android.widget.TextView

/** Text binding that leaves the view alone when the text is unchanged, so an edit keeps its cursor. */
object ItemBinder {
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        // Null compares as empty, so setting null on an empty view changes nothing.
        if (view.text.toString() != (text ?: "").toString()) view.text = text
    }
}
