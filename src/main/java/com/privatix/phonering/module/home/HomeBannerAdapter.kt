package com.privatix.phonering.module.home

import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.privatix.phonering.BR
import com.privatix.phonering.R
import com.privatix.phonering.data.bean.ring.TypeListBean
import com.privatix.phonering.util.itemCallbackWithData

/**
 * The home banner: each type binds to the item variable of item_banner. Items are compared with
 * itemCallbackWithData.
 */
class HomeBannerAdapter(
    itemClickListener: HomeItemClickListener
) : CommonAdapter<TypeListBean>(
    BR.item,
    itemCallback = itemCallbackWithData(),
    itemClickListener = itemClickListener,
) {
    override fun getLayoutId() = R.layout.item_banner
}
