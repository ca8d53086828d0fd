package com.privatix.phonering.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import logging.ErrorReporter

/**
 * A vertical list manager that survives the inconsistency RecyclerView reports when a page's rows
 * change while a layout pass runs; the pass is dropped and the next one lays out the new rows.
 */
class WrapContentLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            ErrorReporter.report(e)
        }
    }
}
