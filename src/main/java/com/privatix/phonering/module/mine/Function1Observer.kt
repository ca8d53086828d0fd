/*
 * Adapts a Kotlin lambda into a LiveData Observer by forwarding each value.
 */
package com.privatix.phonering.module.mine

import androidx.lifecycle.Observer

class Function1Observer<T>(val callback: (T) -> Unit) : Observer<T> {

    override fun onChanged(value: T) {
        callback(value)
    }
}
