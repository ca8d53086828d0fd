package com.privatix.phonering.data.source

import kotlin.coroutines.Continuation

/** The continuation a request wrapper hands on to a suspending API call. */
class SuspendContinuation<T>(private val delegate: Continuation<T>) : Continuation<T> by delegate
