/*
 * Builds the media3 database provider from the Context resolved in the scope, for the SimpleCache
 * in the video module.
 */
package app.di

import androidx.media3.database.StandaloneDatabaseProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DatabaseProviderFactory : (Scope, DefinitionParameters) -> StandaloneDatabaseProvider {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StandaloneDatabaseProvider {
        return StandaloneDatabaseProvider(scope.get())
    }
}
