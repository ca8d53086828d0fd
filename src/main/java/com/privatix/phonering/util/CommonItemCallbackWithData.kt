/*
 * Diff callback for IIdBean lists. Items are the same when their id() values match, and their
 * contents are the same when the beans are equal.
 */
package com.privatix.phonering.util

import com.welsalia.base.arch.list.ItemCallbackWithData
import com.privatix.phonering.data.bean.IIdBean

class CommonItemCallbackWithData : ItemCallbackWithData<IIdBean>() {
    override fun areItemsTheSame(oldItem: IIdBean, newItem: IIdBean): Boolean {
        return oldItem.id() == newItem.id()
    }

    override fun areContentsTheSame(oldItem: IIdBean, newItem: IIdBean): Boolean {
        return oldItem == newItem
    }
}
