package com.privatix.phonering.module.home

import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.privatix.phonering.data.bean.ring.TypeListBean
import com.privatix.phonering.util.itemCallbackWithData

/**
 * The first argument and the layout id are passed as they stand. Items are compared with
 * itemCallbackWithData.
 */
class HomeBannerAdapter(
    itemClickListener: HomeItemClickListener
) : CommonAdapter<TypeListBean>(
    3,
    itemCallback = itemCallbackWithData(),
    itemClickListener = itemClickListener,
) {
    // Layout resource of a banner item
    override fun getLayoutId() = 2131558640
}
