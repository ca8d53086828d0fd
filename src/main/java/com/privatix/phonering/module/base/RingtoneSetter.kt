/*
 * Both entry points build the same media-store values, which differ only in which of IS_RINGTONE
 * and IS_ALARM is true. findOrInsertAudioUri then gives the file's content uri, and
 * RingtoneManager stores it as the default for that type. A null result means no uri came back,
 * and the default is left unchanged.
 */
package com.privatix.phonering.module.base

import android.content.ContentValues
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/** Makes a downloaded ring file the system's default ringtone or alarm sound. */
object RingtoneSetter {

    fun setRingtone(context: Context, file: File): Uri? = setDefault(context, file, RingtoneManager.TYPE_RINGTONE)

    fun setAlarm(context: Context, file: File): Uri? = setDefault(context, file, RingtoneManager.TYPE_ALARM)

    private fun setDefault(context: Context, file: File, type: Int): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DATA, file.absolutePath)
            put(MediaStore.MediaColumns.TITLE, file.nameWithoutExtension)
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg")
            put(MediaStore.Audio.Media.IS_RINGTONE, type == RingtoneManager.TYPE_RINGTONE)
            put(MediaStore.Audio.Media.IS_ALARM, type == RingtoneManager.TYPE_ALARM)
        }
        val uri = file.findOrInsertAudioUri(context, values) ?: return null
        RingtoneManager.setActualDefaultRingtoneUri(context, type, uri)
        return uri
    }
}
