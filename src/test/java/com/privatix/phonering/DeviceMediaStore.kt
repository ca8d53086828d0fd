package com.privatix.phonering

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore

/** The device's media store, as far as the app uses it: audio rows found by their file path. */
class DeviceMediaStore : ContentProvider() {
    private val rows = mutableListOf<Pair<Uri, ContentValues>>()

    /** A store that refuses new rows, as a full or locked one does. */
    var refusesInserts = false

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // A refused insert throws IllegalStateException to the caller.
        check(!refusesInserts) { "insert refused" }
        // Ids are 1-based positions in insertion order; rows are never removed, so ids stay
        // unique.
        val row = ContentUris.withAppendedId(uri, rows.size + 1L)
        // Copied, so later changes to the caller's values leave the row alone.
        rows.add(row to ContentValues(values))
        return row
    }

    /** Rows under [uri], the one at a path when the selection names it; a quoted column is a literal. */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
        val columns = projection ?: arrayOf(MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE)
        val cursor = MatrixCursor(columns)
        // Any selection that mentions the DATA column is taken as a path match on args[0]; any
        // other selection is ignored.
        val byPath = selection?.contains(MediaStore.Audio.Media.DATA) == true
        rows.filter { (row, values) -> row.toString().startsWith(uri.toString()) && (!byPath || values.getAsString(MediaStore.Audio.Media.DATA) == args!![0]) }
            .forEach { (row, values) ->
                cursor.addRow(columns.map { column ->
                    when {
                        column == MediaStore.Audio.Media._ID -> ContentUris.parseId(row)
                        // A quoted column gives its text without the quotes, as a constant in the
                        // projection.
                        column.startsWith("\"") -> column.trim('"')
                        else -> values.get(column)
                    }
                })
            }
        return cursor
    }

    /**
     * Updates and deletes change nothing and report 0 rows.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun getType(uri: Uri) = "audio/*"

    /** The row that holds [path], or null. */
    fun uriOf(path: String): Uri? = rows.firstOrNull { it.second.getAsString(MediaStore.Audio.Media.DATA) == path }?.first
}
