/*
 * Handles home ring-list responses for HomeViewModel. A non-empty list puts one random element
 * into keyword, and any error message goes to ErrorReporter.
 */
package com.privatix.phonering.module.home

import com.privatix.phonering.data.bean.ring.RingListBean
import com.privatix.phonering.data.net.ApiResponse

import kotlinx.coroutines.flow.FlowCollector

import logging.ErrorReporter

class HomeRingCollector(private val model: HomeViewModel) : FlowCollector<ApiResponse<RingListBean<String>>> {
    /**
     * keyword is updated with setValue, so emit must be called on the main thread.
     */
    override suspend fun emit(value: ApiResponse<RingListBean<String>>) {
        // Publishes one randomly picked entry of the loaded list
        (value.data as RingListBean<String>?)?.data?.takeIf { it.isNotEmpty() }?.let { model.keyword.setValue(it.random()) }
        when (val error = value.errorMessage) {
            null -> Unit
            else -> ErrorReporter.report(error)
        }
    }
}
