/*
 * Supplies search results: searchRings queries the API with the typed word, or the hot word when
 * nothing is typed, 20 results per page at the current page. Both words are backed by
 * SavedStateHandle. On creation, if no hot word is stored, the view model collects RingListSource
 * through RingMapCollector, which picks one random entry per response, and then HotWordCollector,
 * which stores that entry as the hot word. loadData is overridden to do nothing.
 */
package com.privatix.phonering.module.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.privatix.phonering.data.bean.ring.RingDataBean
import com.privatix.phonering.data.bean.ring.RingListBean
import com.privatix.phonering.data.net.ApiResponse
import com.privatix.phonering.data.source.RingDataSource2
import com.privatix.phonering.data.source.RingListSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SearchViewModel(app: Application, savedStateHandle: SavedStateHandle, val dataSource: RingDataSource2):RingtoneListViewModel(app, savedStateHandle, dataSource, "is_show_flow_ad_on_search_result") {

    @JvmField
    val hotWord: MutableLiveData<String> = savedStateHandle.getLiveData("hotWord", "")
    @JvmField
    val inputWord: MutableLiveData<String> = savedStateHandle.getLiveData("input", "")

    /**
     * Missing response data gives an empty list, not null.
     */
    override suspend fun searchRings(): List<RingDataBean> {
        // An empty input falls back to the hot word
        return dataSource.api.searchRingList(
            inputWord.value?.ifEmpty { hotWord.value } ?: "", page, 20
        ).data.data ?: listOf()
    }

    init {
        if (hotWord.value.isNullOrEmpty()) {
            viewModelScope.launch {
                RingListSource(dataSource).collect(RingMapCollector(HotWordCollector(this@SearchViewModel)))
            }
        }
    }

    override fun loadData() = Unit

    class HotWordCollector(private val model: SearchViewModel) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            model.hotWord.value = value
        }
    }
    class RingMapCollector(private val collector: FlowCollector<String>): FlowCollector<ApiResponse<RingListBean<String>>> {
        override suspend fun emit(value: ApiResponse<RingListBean<String>>) {
            // A missing body or an empty list emits an empty string, which clears the hot word.
            collector.emit(value.body?.data?.randomOrNull()?: "")
        }
    }
}
