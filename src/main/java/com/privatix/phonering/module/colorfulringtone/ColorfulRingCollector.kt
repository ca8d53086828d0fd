/*
 * Turns each ring-list response into a keyword for ColorfulRingtoneViewModel. A non-empty list
 * sets keyword to one random element, while an empty or null list leaves it unchanged.
 */
package com.privatix.phonering.module.colorfulringtone

import com.privatix.phonering.data.bean.ring.RingListBean
import com.privatix.phonering.data.net.ApiResponse

import kotlinx.coroutines.flow.FlowCollector

import logging.ErrorReporter

class ColorfulRingCollector(private val model: ColorfulRingtoneViewModel) : FlowCollector<ApiResponse<RingListBean<String>>> {
    override suspend fun emit(value: ApiResponse<RingListBean<String>>) {
        // Publishes one randomly picked entry of the loaded list
        (value.data as RingListBean<String>?)?.data?.takeIf { it.isNotEmpty() }?.let { model.keyword.setValue(it.random()) }
        // This is checked separately from the data, so a response with both a list and an error
        // does both.
        when (val error = value.errorMessage) {
            null -> Unit
            else -> ErrorReporter.report(error)
        }
    }
}
