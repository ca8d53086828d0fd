/*
 * Creates the media3 disk cache in a ringtone folder. The folder sits under the external cache
 * dir, or under the internal cache dir when the external one is null.
 */
package app.di

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import java.io.File

object SimpleCacheFactory : (Scope, DefinitionParameters) -> SimpleCache {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SimpleCache {
        val context = scope.get<Context>()
        // Media3 keeps the cache index in this provider's database, so the provider must be
        // resolvable before the cache is built.
        val provider = scope.get<StandaloneDatabaseProvider>()
        // 1 GiB LRU cache, preferring the external cache dir over the internal one
        return SimpleCache(
            File(context.externalCacheDir ?: context.cacheDir, "ringtone"),
            LeastRecentlyUsedCacheEvictor(1073741824), provider
        )
    }
}
