package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.welsalia.modulecommon.base.FragmentAttachActivity
import java.io.Serializable

/**
 * Collects a page's arguments and starts the activity that hosts it; a page that is a fragment
 * is named by class and receives the arguments as its own.
 */
class IntentStarter(private val context: Context) {

    constructor(fragment: Fragment) : this(fragment.requireContext())

    val extras = Bundle()

    fun putExtra(key: String, value: Any?) {
        when (value) {
            null -> extras.putString(key, null)
            is String -> extras.putString(key, value)
            is Boolean -> extras.putBoolean(key, value)
            is Int -> extras.putInt(key, value)
            is Long -> extras.putLong(key, value)
            is Parcelable -> extras.putParcelable(key, value)
            is Serializable -> extras.putSerializable(key, value)
            else -> throw IllegalArgumentException("$key: ${value.javaClass.name} cannot be put in a Bundle")
        }
    }

    /** Pairs of key and value, one after the other. */
    fun putExtras(pairs: Array<Any?>) {
        for (i in 0 until pairs.size - 1 step 2) putExtra(pairs[i] as String, pairs[i + 1])
    }

    fun start(className: String, activityClass: Class<out Activity>, options: Bundle?) {
        val intent = Intent(context, activityClass)
            .putExtra(FragmentAttachActivity.EXTRA_FRAGMENT, className)
            .putExtra(FragmentAttachActivity.EXTRA_ARGUMENTS, extras)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent, options)
    }

    companion object {
        fun startFragment(starter: IntentStarter, fragmentClass: Class<out Fragment>) {
            starter.start(fragmentClass.name, FragmentAttachActivity::class.java, null)
        }
    }
}
