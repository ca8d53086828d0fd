package com.privatix.phonering.module.home

import com.privatix.phonering.data.bean.ring.RingListBean
import com.privatix.phonering.data.net.ApiResponse

import kotlinx.coroutines.flow.FlowCollector

import o4.a_2

class HomeRingCollector(private val model: HomeViewModel) : FlowCollector<ApiResponse> {
    override suspend fun emit(value: ApiResponse) {
        // Publishes one randomly picked entry of the loaded list
        (value.data as RingListBean?)?.data?.takeIf { it.isNotEmpty() }?.let { model.keyword.setValue(it.random()) }
        // Only a non-null error message is reported. Data and error are handled independently.
        when (val error = value.errorMessage) {
            null -> Unit
            else -> a_2.a.a(error)
        }
    }
}
