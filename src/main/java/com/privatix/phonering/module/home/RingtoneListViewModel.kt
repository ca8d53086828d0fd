package com.privatix.phonering.module.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.privatix.phonering.data.bean.ring.RingDataBean
import com.privatix.phonering.data.bean.ring.TypeListBean
import com.privatix.phonering.data.source.RingDataSource2
import com.privatix.phonering.module.base.MYBaseViewModel
import com.privatix.phonering.module.base.RingtoneListAdapter
import kotlinx.coroutines.launch
import logging.ErrorReporter

/**
 * A paged ring list: [reload] shows page 1, [loadMore] appends the next page until a page comes
 * back empty. [adKey] is the remote switch of this list's ads; colorful lists offer the colorful
 * ringtone button on their rows.
 */
open class RingtoneListViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    dataSource: RingDataSource2,
    val adKey: String,
    val isColorful: Boolean = false,
) : MYBaseViewModel(app) {

    /** The category this list shows, from the page's "item" argument. */
    @JvmField
    val typeItem: TypeListBean? = savedStateHandle["item"]

    /**
     * The last requested page, starting at 1. Only this class changes it.
     */
    var page = 1
        private set

    val loading = MutableLiveData(false)

    /** False once a page came back empty. */
    val hasMore = MutableLiveData(true)

    /** The ring whose preview is playing. */
    val inPlaying = MutableLiveData<RingDataBean?>()

    @JvmField
    val adFlowAdapter = RingtoneListAdapter(inPlaying, isColorful)

    /** One page of the list; by default the search results of [searchRings]. */
    open suspend fun loadRingList(): List<RingDataBean>? = searchRings()

    /** A list that is not a search finds nothing by searching. */
    open suspend fun searchRings(): List<RingDataBean> = emptyList()

    override fun loadData() = reload()

    fun reload() {
        // Keeps the current page, so a failed reload goes back to it. From page 3, loadMore then
        // goes on with page 4.
        val shownPage = page
        page = 1
        // Lets a list that had ended load again.
        hasMore.value = true
        load(replace = true, shownPage)
    }

    fun loadMore() {
        // One load at a time, and none after an empty page.
        if (loading.value == true || hasMore.value != true) return
        // Raised first because loadRingList reads page. A failed page 2 rolls back to 1.
        page++
        load(replace = false, page - 1)
    }

    /** A failed load leaves the rows on screen and goes back to [shownPage], the last page they hold. */
    private fun load(replace: Boolean, shownPage: Int) {
        loading.value = true
        viewModelScope.launch {
            try {
                // A null page counts as empty and ends the paging.
                val rings = loadRingList().orEmpty()
                // An empty first page on reload empties the list and stops loadMore.
                if (rings.isEmpty()) hasMore.value = false
                if (replace) adFlowAdapter.submitList(rings) else adFlowAdapter.appendList(rings)
            } catch (e: Exception) {
                ErrorReporter.report(e)
                page = shownPage
            } finally {
                // Runs on failure too; otherwise loading stays true and loadMore never runs again.
                loading.value = false
            }
        }
    }
}
