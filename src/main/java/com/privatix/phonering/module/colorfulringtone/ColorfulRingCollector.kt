package com.privatix.phonering.module.colorfulringtone

import com.privatix.phonering.data.bean.ring.RingListBean
import com.privatix.phonering.data.net.ApiResponse

import kotlinx.coroutines.flow.FlowCollector

import o4.a_2

class ColorfulRingCollector(private val model: ColorfulRingtoneViewModel) : FlowCollector<ApiResponse> {
    override suspend fun emit(value: ApiResponse) {
        // Publishes one randomly picked entry of the loaded list
        (value.data as RingListBean?)?.data?.takeIf { it.isNotEmpty() }?.let { model.keyword.setValue(it.random()) }
        // An error message is passed on only when present. A response with no data and no error
        // changes nothing.
        when (val error = value.errorMessage) {
            null -> Unit
            else -> a_2.a.a(error)
        }
    }
}
