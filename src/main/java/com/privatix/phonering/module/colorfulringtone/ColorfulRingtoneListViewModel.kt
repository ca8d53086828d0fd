/*
 * Plugs the colorful-ringtone category list into the shared RingtoneListViewModel paging, passing
 * that base class its own ad option key and true.
 */
package com.privatix.phonering.module.colorfulringtone

import android.app.Application

import androidx.lifecycle.SavedStateHandle

import com.privatix.phonering.data.bean.ring.RingDataBean
import com.privatix.phonering.data.source.RingDataSource2
import com.privatix.phonering.module.home.RingtoneListViewModel

class ColorfulRingtoneListViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    val dataSource: RingDataSource2,
) : RingtoneListViewModel(
    app,
    savedStateHandle,
    dataSource,
    "is_show_flow_ad_on_colorful_ringtone",
    true
) {
    /**
     * Fetches 20 rings per page for the chosen category. typeItem must be set first or the !!
     * throws, and a null list becomes empty.
     */
    override suspend fun loadRingList(): List<RingDataBean> {
        return dataSource.colorfulRingApi.getTypeRingList(typeItem!!.id, page, 20).data.data ?: emptyList()
    }
}
