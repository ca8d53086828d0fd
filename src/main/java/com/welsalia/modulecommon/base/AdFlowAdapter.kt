package com.welsalia.modulecommon.base

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** A paged list: each loaded page is appended to the rows already shown. */
abstract class AdFlowAdapter<T : Any, VH : RecyclerView.ViewHolder>(itemCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, VH>(itemCallback) {

    fun appendList(items: List<T>) {
        // Builds a new list so the adapter diffs it; the rows already shown are not changed in
        // place.
        submitList(currentList + items)
    }
}
