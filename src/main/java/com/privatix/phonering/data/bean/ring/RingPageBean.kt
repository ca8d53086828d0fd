package com.privatix.phonering.data.bean.ring

/**
 * A page of a category listing: [data] is the page's rings, and its [RingPageData.cols] the
 * categories that the listing offers.
 */
data class RingPageBean(val data: RingPageData? = null)

/**
 * Delegates List to its rings, so the page reads as that list.
 */
class RingPageData(
    val cols: List<TypeListBean>? = null,
    val list: List<RingDataBean> = emptyList(),
) : List<RingDataBean> by list
