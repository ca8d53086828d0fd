/*
 * Drives the home screen. It reuses RingtoneListViewModel paging with the home ring API and holds
 * the fixed category entries. On creation it loads a ring list, and HomeRingCollector stores a
 * random entry of that list in keyword.
 */
package com.privatix.phonering.module.home

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.privatix.phonering.R
import com.privatix.phonering.data.bean.ring.RingDataBean
import com.privatix.phonering.data.bean.ring.TypeListBean
import com.privatix.phonering.data.net.RequestHelper
import com.privatix.phonering.data.source.RingDataSource2
import com.privatix.phonering.data.source.RingListSource

import kotlinx.coroutines.launch

class HomeViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    val datasource: RingDataSource2,
) : RingtoneListViewModel(
    app,
    savedStateHandle,
    datasource,
    "is_show_flow_ad_on_home"
) {
    /**
     * Starts empty and changes only when a non-empty list arrives, so after a failed request
     * observers keep seeing the empty string.
     */
    val keyword = MutableLiveData("")

    /**
     * The first entry has an empty id and no imgBig, unlike the other three entries.
     */
    val typeList = listOf(
        TypeListBean(
            id = "",
            img = R.drawable.home_type_rank,
            name = "排行榜",
        ),
        TypeListBean(
            id = "317133",
            img = R.drawable.home_type_douyin,
            name = "抖音热歌",
            imgBig = R.drawable.home_rank_big_douyin,
        ),
        TypeListBean(
            id = "317145",
            img = R.drawable.home_type_funny,
            name = "搞笑铃声",
            imgBig = R.drawable.home_rank_big_funny,
        ),
        TypeListBean(
            id = "317141",
            img = R.drawable.home_type_oldies,
            name = "怀旧金曲",
            imgBig = R.drawable.home_rank_big_oldies,
        ),
    )

    /**
     * Requests 20 rings for the current page. Unlike the colorful-ringtone version, a null list is
     * returned as it is, not replaced by an empty list.
     */
    override suspend fun loadRingList(): List<RingDataBean>? {
        return datasource.homeRingApi.getRingList(page, 20).data.data
    }

    /**
     * This block sits after the keyword declaration, so keyword is initialized before the
     * collector can write to it.
     */
    init {
        viewModelScope.launch {
            val source = RingListSource(datasource)
            RequestHelper.collectResult(source, HomeRingCollector(this@HomeViewModel))
        }
    }
}
