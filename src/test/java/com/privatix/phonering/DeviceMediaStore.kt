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

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentUris.withAppendedId(uri, rows.size + 1L)
        rows.add(row to ContentValues(values))
        return row
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
        val cursor = MatrixCursor(arrayOf(MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE))
        rows.filter { (row, values) -> row.toString().startsWith(uri.toString()) && (args == null || values.getAsString(MediaStore.Audio.Media.DATA) == args[0]) }
            .forEach { (row, values) -> cursor.addRow(arrayOf(ContentUris.parseId(row), values.getAsString(MediaStore.Audio.Media.DATA), values.getAsString(MediaStore.Audio.Media.TITLE))) }
        return cursor
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun getType(uri: Uri) = "audio/*"

    /** The row that holds [path], or null. */
    fun uriOf(path: String): Uri? = rows.firstOrNull { it.second.getAsString(MediaStore.Audio.Media.DATA) == path }?.first
}
