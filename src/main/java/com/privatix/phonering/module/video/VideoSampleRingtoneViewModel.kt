package com.privatix.phonering.module.video

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.privatix.phonering.data.bean.video.VideoBean
import com.privatix.phonering.module.base.MYBaseViewModel

/** The video the share page shows, from the page's "videoId" and "data". */
class VideoSampleRingtoneViewModel(app: Application, savedStateHandle: SavedStateHandle) : MYBaseViewModel(app) {
    /**
     * Both fall back when absent: the id to an empty string, the video to null.
     */
    val videoId: String = savedStateHandle["videoId"] ?: ""
    val video: VideoBean? = savedStateHandle["data"]
}
