/*
 * Retrofit calls, all suspending: a streamed body from any full URL, and two reads relative to the
 * base URL, each wrapped in ApiResponse.
 */
package com.welsalia.common.net

import com.privatix.phonering.data.net.ApiResponse
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.UpdateInfo
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/** The account services: update check, apk download and the membership offers. */
interface AhzyApi {
    /**
     * The body is not buffered in memory, so the caller reads it as a stream.
     */
    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody

    @GET("update")
    suspend fun getUpdate(): ApiResponse<UpdateInfo>

    @GET("vip/goods")
    suspend fun getGoods(): ApiResponse<List<GoodInfo>>
}
