package com.privatix.phonering.module.video

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.privatix.phonering.data.source.RingDataSource2
import com.privatix.phonering.module.base.MYBaseViewModel

/** The video tab: its categories come through [dataSource]. */
class VideoViewModel(app: Application, savedStateHandle: SavedStateHandle, val dataSource: RingDataSource2) :
    MYBaseViewModel(app)
