package com.privatix.phonering.module.base

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * Returns the row for this file's path, inserting one when none exists; null when no audio
 * collection fits the path or no row can be had for it.
 */
fun File.findOrInsertAudioUri(context: Context, values: ContentValues): Uri? {
    val collection = MediaStore.Audio.Media.getContentUriForPath(absolutePath) ?: return null
    
    // Try to find existing MediaStore entry for this file
    val selection = "${MediaStore.Audio.Media.DATA} = ?"
    val selectionArgs = arrayOf(absolutePath)

    var mediaStoreUri: Uri? = null
    
    val queryUri = MediaStore.Audio.Media.getContentUriForPath(absolutePath)
    if (queryUri != null) {
        context.contentResolver.query(
            queryUri, null, selection, selectionArgs, null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                val idColumn = cursor.getColumnIndex(MediaStore.Audio.Media._ID)
                if (idColumn >= 0) {
                    // Only the first matching row is used if several share this path.
                    val mediaId = cursor.getLong(idColumn)
                    mediaStoreUri = ContentUris.withAppendedId(queryUri, mediaId)
                }
            }
        }
    }

    return if (mediaStoreUri != null) {
        mediaStoreUri
    } else {
        // Insert new entry
        try {
            val insertedUri = context.contentResolver.insert(collection, values)
            // Scan the parent folder
            MediaScannerConnection.scanFile(context, arrayOf(parent), null, null)
            insertedUri
        } catch (e: Exception) {
            // If insert throws, the existing row is updated instead and its row URI returned; null
            // when no row holds the path.
            context.contentResolver.update(collection, values, selection, selectionArgs)
            MediaScannerConnection.scanFile(context, arrayOf(parent), null, null)
            context.contentResolver.query(collection, arrayOf(MediaStore.Audio.Media._ID), selection, selectionArgs, null)
                ?.use { if (it.moveToFirst()) ContentUris.withAppendedId(collection, it.getLong(0)) else null }
        }
    }
}
