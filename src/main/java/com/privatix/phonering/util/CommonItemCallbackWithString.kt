/*
 * Diff callback for string lists that uses plain equality for both checks, so an edited string
 * counts as one removal and one insertion.
 */
package com.privatix.phonering.util

import com.welsalia.base.arch.list.ItemCallbackWithData

class CommonItemCallbackWithString : ItemCallbackWithData<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}
