package app.di

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import java.io.File

/** The HTTP cache of the ring services, under the app's cache dir. */
object DataCacheDirFactory : (Scope, DefinitionParameters) -> File {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): File {
        // Kept under cacheDir, so Android may clear it when storage runs low.
        return File(scope.get<Context>().cacheDir, "data")
    }
}
