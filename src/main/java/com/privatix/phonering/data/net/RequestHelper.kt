package com.privatix.phonering.data.net

import com.privatix.phonering.data.source.SuspendContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object RequestHelper {

    /**
     * One request as a flow of one answer: a request that throws still emits, as a failed answer,
     * so a collector sees every outcome.
     */
    abstract class NetCallWrapper<T> : Flow<ApiResponse<T>> {

        /** Starts the request; returns its answer or the suspension marker, as a suspend call does. */
        abstract fun fetchRingList(completion: SuspendContinuation<ApiResponse<T>>): Any?

        override suspend fun collect(collector: FlowCollector<ApiResponse<T>>) {
            // A throw before suspending or on resume both land in this catch; without a message,
            // the exception's class name becomes the error text.
            val response = try {
                suspendCoroutineUninterceptedOrReturn<ApiResponse<T>> { fetchRingList(SuspendContinuation(it.intercepted())) }
            } catch (e: Exception) {
                ApiResponse.failure(e.message ?: e.javaClass.simpleName)
            }
            // Emits exactly once, whether answer or failure.
            collector.emit(response)
        }
    }

    /**
     * Hands every answer of source to collector unchanged.
     */
    suspend fun <T> collectResult(source: Flow<ApiResponse<T>>, collector: FlowCollector<ApiResponse<T>>) {
        source.collect(collector)
    }
}
