/*
 * Loads one category's rings twenty at a time, using the id of the category passed as item, or an
 * empty id when none was passed; paging and the flow-ad switch key come from
 * RingtoneListViewModel.
 */
package com.privatix.phonering.module.home

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.privatix.phonering.data.bean.ring.RingDataBean
import com.privatix.phonering.data.source.RingDataSource2

/** The rings of one category, the page's "item", twenty a page. */
class RankDetailViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    val dataSource: RingDataSource2,
) : RingtoneListViewModel(app, savedStateHandle, dataSource, "is_show_flow_ad_on_rank") {
    override suspend fun loadRingList(): List<RingDataBean>? =
        dataSource.api.getTypeRings(typeItem?.id ?: "", page, 20).data.data
}
