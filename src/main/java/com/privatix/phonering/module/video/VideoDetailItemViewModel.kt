package com.privatix.phonering.module.video

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.privatix.phonering.data.bean.video.VideoBean
import com.privatix.phonering.data.source.RingDataSource2
import com.privatix.phonering.module.base.MYBaseViewModel
import kotlinx.coroutines.launch
import logging.ErrorReporter

class VideoDetailItemViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    dataSource: RingDataSource2
) : MYBaseViewModel(app) {
    /**
     * Falls back to an empty type id and position 0 when the arguments were not supplied.
     */
    val typeId: String = savedStateHandle["typeId"] ?: ""
    val position: Int = savedStateHandle["position"] ?: 0
    val videoLiveData: MutableLiveData<VideoBean> = savedStateHandle.getLiveData("data")

    init {
        viewModelScope.launch {
            try {
                // Requests a single item at the given position and shows the first entry
                val data = dataSource.api.getRingPage(typeId, position, 1).data
                // Shows only the first entry of the returned page; an empty page or a failed
                // request is reported and leaves the page empty.
                videoLiveData.value = data.data[0]
            } catch (e: Exception) {
                ErrorReporter.report(e)
            }
        }
    }


}
