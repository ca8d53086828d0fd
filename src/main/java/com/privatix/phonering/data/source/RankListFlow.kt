/*
 * Wraps the colorful-ring category call as a flow of one answer; NetCallWrapper.collect passes in
 * the continuation and turns a thrown failure into a failed answer.
 */
package com.privatix.phonering.data.source

import com.privatix.phonering.data.bean.ring.RingPageBean
import com.privatix.phonering.data.net.ApiResponse
import com.privatix.phonering.data.net.RequestHelper
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The colorful-ring categories, as a flow of one answer. */
class RankListFlow(private val dataSource: RingDataSource2) : RequestHelper.NetCallWrapper<RingPageBean>() {
    /**
     * Runs the call at once on the caller's thread: a ready result is returned directly, otherwise
     * the suspension marker, and completion is resumed later.
     */
    override fun fetchRingList(completion: SuspendContinuation<ApiResponse<RingPageBean>>): Any? =
        suspend { dataSource.colorfulRingApi.getTypes() }.startCoroutineUninterceptedOrReturn(completion)
}
