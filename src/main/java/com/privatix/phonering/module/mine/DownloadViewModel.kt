/*
 * Reads the finished files of the download folder into files, newest first, and holds the playing
 * file in inPlaying.
 */
package com.privatix.phonering.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.di.VideoCacheModules
import com.privatix.phonering.module.base.MYBaseViewModel
import org.koin.java.KoinJavaComponent
import java.io.File

/** The rings in the downloads folder, newest first, and the one playing. */
class DownloadViewModel(app: Application, savedStateHandle: SavedStateHandle) : MYBaseViewModel(app) {
    val files = MutableLiveData<List<File>>(emptyList())
    val inPlaying = MutableLiveData<File?>()

    /**
     * This is looked up from Koin on every read, so each load uses the folder registered under
     * that qualifier at that moment.
     */
    private val downloadDir: File
        get() = KoinJavaComponent.get(File::class.java, VideoCacheModules.videoDownloadDirQualifier)

    override fun loadData() {
        // Subfolders and .part files are left out. A null listing, as for a missing folder,
        // becomes an empty list.
        files.value = downloadDir.listFiles { file -> file.isFile && !file.name.endsWith(".part") }
            ?.sortedByDescending { it.lastModified() }.orEmpty()
    }

    fun delete(file: File) {
        // Clearing inPlaying first stops playback before the file is removed.
        if (inPlaying.value == file) inPlaying.value = null
        file.delete()
        loadData()
    }
}
