package com.welsalia.modulecommon.util

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastUtil {
    fun show(context: Context, message: CharSequence) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** Shows nothing once the page has left its activity. */
    fun show(fragment: Fragment, message: CharSequence) {
        fragment.context?.let { show(it, message) }
    }
}
