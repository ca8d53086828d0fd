/*
 * Holds the colorful-ringtone screen's keyword and rank source. On creation it starts one request
 * through RingListSource in viewModelScope, and ColorfulRingCollector writes a random entry of the
 * result into keyword, which stays an empty string until then.
 */
package com.privatix.phonering.module.colorfulringtone

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.privatix.phonering.data.net.RequestHelper
import com.privatix.phonering.data.source.RankListFlow
import com.privatix.phonering.data.source.RingDataSource2
import com.privatix.phonering.data.source.RingListSource
import com.privatix.phonering.module.base.MYBaseViewModel

import kotlinx.coroutines.launch

class ColorfulRingtoneViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    val dataSource: RingDataSource2,
) : MYBaseViewModel(app) {
    @JvmField
    val keyword = MutableLiveData("")
    val rankFlowSource = RankListFlow(dataSource)

    init {
        viewModelScope.launch {
            val source = RingListSource(dataSource)
            RequestHelper.collectResult(source, ColorfulRingCollector(this@ColorfulRingtoneViewModel))
        }
    }
}
