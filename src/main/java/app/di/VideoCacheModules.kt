/*
 * Registers the media storage in Koin: the database provider, the SimpleCache and the download
 * directory as singles, and preferences as a factory.
 */
package app.di

import androidx.media3.common.util.UnstableApi
import org.koin.core.qualifier.named
import org.koin.dsl.module

object VideoCacheModules {

    val videoCacheDirQualifier = named("VIDEO_CACHE_DIR")

    val videoDownloadDirQualifier = named("VIDEO_DOWNLOAD_DIR")

    @UnstableApi
    @Suppress("unused")
    val videoModule = module {

        single { DatabaseProviderFactory(this, it) }
        // This must stay a single, because media3 allows only one SimpleCache per folder and
        // throws if a second one opens it.
        single(qualifier = videoCacheDirQualifier) { SimpleCacheFactory(this, it) }
        single(qualifier = videoDownloadDirQualifier) { DownloadDirFactory(this, it) }

        factory { PreferencesFactory(this, it) }

    }
}
