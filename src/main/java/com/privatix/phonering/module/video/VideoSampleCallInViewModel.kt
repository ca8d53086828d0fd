package com.privatix.phonering.module.video

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.privatix.phonering.data.bean.video.VideoBean
import com.privatix.phonering.module.base.MYBaseViewModel
import prefs.SpHelper

/** The call-video preview of the page's "data" video; the chosen video is what incoming calls play. */
class VideoSampleCallInViewModel(app: Application, savedStateHandle: SavedStateHandle) : MYBaseViewModel(app) {
    /**
     * Null when the page was opened without "data".
     */
    val video: VideoBean? = savedStateHandle["data"]

    fun saveCallVideo() {
        // Without a video, null is passed to the store under the key.
        SpHelper.putString(getApplication(), CALL_VIDEO_KEY, video?.url)
    }

    companion object {
        const val CALL_VIDEO_KEY = "call_video_url"
    }
}
