/*
 * Creates the colorful-ring service from the Retrofit in the Koin scope, so its calls share that
 * Retrofit's base URL, cache and Gson.
 */
package app.di

import com.privatix.phonering.data.source.ColorfulRingApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object ColorfulRingApiFactory : (Scope, DefinitionParameters) -> ColorfulRingApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ColorfulRingApi =
        scope.get<Retrofit>().create(ColorfulRingApi::class.java)
}
