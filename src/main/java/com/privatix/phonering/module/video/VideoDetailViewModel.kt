/*
 * Holds the category id and the current position for a video detail screen, both read from saved
 * state; setting the position also updates that state.
 */
package com.privatix.phonering.module.video

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.privatix.phonering.module.base.MYBaseViewModel

class VideoDetailViewModel(app: Application, savedStateHandle: SavedStateHandle) :
    MYBaseViewModel(app) {
    val positionLiveData: MutableLiveData<Int> = savedStateHandle.getLiveData("position", 0)
    val typeId: String = savedStateHandle["typeId"] ?: ""
}
