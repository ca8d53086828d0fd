package com.privatix.phonering.data.net

import com.privatix.phonering.data.bean.ring.RingPageBean
import com.privatix.phonering.data.source.RingDataSource2

/** Loads the video categories and hands the answer, or the failure as an answer, to [block]. */
suspend fun RingDataSource2.request(block: (ApiResponse<RingPageBean>) -> Unit) {
    // Any exception becomes a code -1 answer, so block runs on every outcome.
    val response = try {
        api.getVideoTypes()
    } catch (e: Exception) {
        ApiResponse.failure(e.message)
    }
    block(response)
}
