package com.privatix.phonering.module.home

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.privatix.phonering.data.bean.ring.RingDataBean
import com.privatix.phonering.data.bean.ring.RingListBean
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
     * Starts empty and is later filled with one random entry of the loaded list.
     */
    val keyword = MutableLiveData("")

    /**
     * The first entry has an empty id and no large image, so it stands apart from the real types.
     */
    val typeList = listOf(
        TypeListBean(
            id = "",
            img = 2131231744,
            name = "排行榜",
        ),
        TypeListBean(
            id = "317133",
            img = 2131231745,
            name = "抖音热歌",
            imgBig = 2131231739,
        ),
        TypeListBean(
            id = "317145",
            img = 2131231746,
            name = "搞笑铃声",
            imgBig = 2131231738,
        ),
        TypeListBean(
            id = "317141",
            img = 2131231747,
            name = "怀旧金曲",
            imgBig = 2131231737,
        ),
    )

    /**
     * Fetches one page of twenty. Unlike the colorful variant, this may return null when the
     * response has no list.
     */
    override suspend fun loadRingList(): List<RingDataBean>? {
        val ringListBean = datasource.homeRingApi.getRingList(page, 20).data
        return (ringListBean as RingListBean<RingDataBean>).data
    }

    /**
     * The keyword request runs separately from ring list paging.
     */
    init {
        viewModelScope.launch {
            val source = RingListSource(datasource)
            RequestHelper.collectResult(source, HomeRingCollector(this@HomeViewModel))
        }
    }
}
