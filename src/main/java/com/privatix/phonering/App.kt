package com.privatix.phonering

import android.app.Application
import android.content.pm.ApplicationInfo
import app.di.DataModules
import app.di.VideoCacheModules
import com.privatix.phonering.data.source.RingDataSource2
import com.welsalia.common.DebugProvider
import com.welsalia.common.util.OptionUtil
import koin.KoinAppHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import logging.ErrorReporter
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/** Starts Koin with the app's modules, then loads the remote switches before the first screen. */
class App : Application(), DebugProvider {

    /** The load of the remote switches that the start began. */
    lateinit var switchLoad: Job
        private set

    override fun onCreate() {
        super.onCreate()
        val koinApp = startKoin {
            androidContext(this@App)
            modules(DataModules.serviceModule, DataModules.viewModelModule, VideoCacheModules.videoModule)
        }
        // Set before loadSwitches, which reaches Koin through this holder.
        KoinAppHolder.koin = koinApp.koin
        switchLoad = loadSwitches()
        // The first screens read the switches at once, so the start waits a short while for the
        // answer; without one in time every switch stays off.
        runBlocking { withTimeoutOrNull(3_000L) { switchLoad.join() } ?: switchLoad.cancel() }
    }

    /** Asks the config service for the remote switches, off the main thread; until it answers every switch is off. */
    fun loadSwitches(): Job {
        // Resolved on the calling thread, before the coroutine starts.
        val dataSource = KoinAppHolder.koin!!.get<RingDataSource2>()
        // Runs on IO, so the network call stays off the main thread while onCreate waits.
        return MainScope().launch(Dispatchers.IO) {
            // A failure is reported and leaves the switches as they were.
            try {
                OptionUtil.update(dataSource.api.getConfig().data)
            } catch (e: Exception) {
                ErrorReporter.report(e)
            }
        }
    }

    /**
     * Debug means the build is debuggable, per the application's flags.
     */
    override fun isDebug() = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
