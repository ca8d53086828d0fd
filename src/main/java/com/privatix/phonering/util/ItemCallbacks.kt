@file:JvmName("ItemCallbacks")

package com.privatix.phonering.util

import com.privatix.phonering.data.bean.IIdBean
import com.welsalia.base.arch.list.ItemCallbackWithData

/** The id-based diff callback, for a list of any bean type that has ids. */
@Suppress("UNCHECKED_CAST")
fun <T : IIdBean> itemCallbackWithData(): ItemCallbackWithData<T> = CommonItemCallbackWithData() as ItemCallbackWithData<T>
