/*
 * Retrofit declarations of the ring server's endpoints, split over three interfaces; paths are
 * relative to the base URL of the Retrofit that creates them, and every call is a suspend function
 * whose answer is wrapped in ApiResponse.
 */
package com.privatix.phonering.data.source

import com.privatix.phonering.data.bean.ring.RingDataBean
import com.privatix.phonering.data.bean.ring.RingListBean
import com.privatix.phonering.data.bean.ring.RingPageBean
import com.privatix.phonering.data.bean.video.VideoBean
import com.privatix.phonering.data.net.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** The ring server's search, hot-word, category and video calls. */
interface RingApiService {
    /**
     * Hot words: the page's data items are plain strings.
     */
    @GET("ring/hotwords")
    suspend fun fetchRingList(): ApiResponse<RingListBean<String>>

    @GET("ring/search")
    suspend fun searchRingList(@Query("word") word: String, @Query("page") page: Int, @Query("size") size: Int): ApiResponse<RingListBean<RingDataBean>>

    @GET("ring/type")
    suspend fun getTypeRings(@Query("typeId") typeId: String, @Query("page") page: Int, @Query("size") size: Int): ApiResponse<RingListBean<RingDataBean>>

    /**
     * The answer's RingPageData is read by the Gson deserializer for that type, which treats
     * "cols" as the categories and "list" as the items.
     */
    @GET("video/types")
    suspend fun getVideoTypes(): ApiResponse<RingPageBean>

    /** The videos of a category from [position] on, [size] of them. */
    @GET("video/list")
    suspend fun getRingPage(@Query("typeId") typeId: String, @Query("position") position: Int, @Query("size") size: Int): ApiResponse<RingListBean<VideoBean>>

    /**
     * The remote switches by name; App.loadSwitches hands this map to OptionUtil.
     */
    @GET("config")
    suspend fun getConfig(): ApiResponse<Map<String, Boolean>>
}

interface HomeRingApi {
    @GET("ring/home")
    suspend fun getRingList(@Query("page") page: Int, @Query("size") size: Int): ApiResponse<RingListBean<RingDataBean>>
}

interface ColorfulRingApi {
    @GET("colorful/types")
    suspend fun getTypes(): ApiResponse<RingPageBean>

    @GET("colorful/list")
    suspend fun getTypeRingList(@Query("typeId") typeId: String, @Query("page") page: Int, @Query("size") size: Int): ApiResponse<RingPageBean>
}
