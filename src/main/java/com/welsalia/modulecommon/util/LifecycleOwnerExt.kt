package com.welsalia.modulecommon.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicInteger

/** Whether the user may use the members' features: the signed-in user's membership, read by the mine page and after each payment. */
val canUseAdvanced = MutableLiveData<Boolean?>(false)

/**
 * Works only for fragments and for owners that are themselves contexts; any other owner throws.
 */
fun LifecycleOwner.requireContext(): Context = when (this) {
    is Fragment -> requireContext()
    is Context -> this
    else -> throw IllegalStateException("$this has no context")
}

fun LifecycleOwner.startActivity(intent: Intent, options: Bundle?) {
    when (this) {
        is Fragment -> startActivity(intent, options)
        else -> requireContext().startActivity(intent, options)
    }
}

/**
 * Keys are unique within the process, so two requests never share a registry entry.
 */
private val requestKeys = AtomicInteger()

/** Launches a request at any point of the activity's life; the callback runs once with the result. */
fun <I, O> ComponentActivity.requestActivityResult(contract: ActivityResultContract<I, O>, input: I, callback: ActivityResultCallback<O>) {
    // lateinit so the callback can refer to its own launcher.
    lateinit var launcher: androidx.activity.result.ActivityResultLauncher<I>
    // Registers on the registry directly, which unlike registerForActivityResult is allowed after
    // the activity has started.
    launcher = activityResultRegistry.register("request_${requestKeys.incrementAndGet()}", contract) {
        // Unregistered first, so the key is freed even if the callback throws.
        launcher.unregister()
        callback.onActivityResult(it)
    }
    launcher.launch(input)
}

/** Launches a request at any point of the page's life; the callback runs once with the result. */
fun <I, O> Fragment.requestActivityResult(contract: ActivityResultContract<I, O>, input: I, callback: ActivityResultCallback<O>) =
    requireActivity().requestActivityResult(contract, input, callback)
