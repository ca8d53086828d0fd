/*
 * Loads one category's videos from the data source into an adapter kept in the view model, so the
 * list outlives the fragment's view.
 */
package com.privatix.phonering.module.video

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.privatix.phonering.BR
import com.privatix.phonering.R
import com.privatix.phonering.data.bean.video.VideoBean
import com.privatix.phonering.data.source.RingDataSource2
import com.privatix.phonering.module.base.MYBaseViewModel
import com.privatix.phonering.util.itemCallbackWithData
import com.welsalia.base.arch.list.adapter.CommonAdapter
import kotlinx.coroutines.launch
import logging.ErrorReporter

/** The videos of one category, the page's "typeId". */
class VideoListViewModel(app: Application, savedStateHandle: SavedStateHandle, val dataSource: RingDataSource2) :
    MYBaseViewModel(app) {

    /**
     * An empty id is used when the argument is missing.
     */
    val typeId: String = savedStateHandle["typeId"] ?: ""

    @JvmField
    val adapter = CommonAdapter<VideoBean>(BR.item, R.layout.item_video, itemCallbackWithData(), null)

    override fun loadData() {
        viewModelScope.launch {
            try {
                // Asks for page 0 with PAGE_SIZE items. A null page body becomes an empty list. A
                // failure is reported, and the shown list stays as it was.
                adapter.submitList(dataSource.api.getRingPage(typeId, 0, PAGE_SIZE).data.data.orEmpty())
            } catch (e: Exception) {
                ErrorReporter.report(e)
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 30
    }
}
