/*
 * Creates the ring service from the Retrofit in the Koin scope; each call of invoke makes a new
 * Retrofit proxy of the interface.
 */
package app.di

import com.privatix.phonering.data.source.RingApiService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object RingApiServiceFactory : (Scope, DefinitionParameters) -> RingApiService {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RingApiService =
        scope.get<Retrofit>().create(RingApiService::class.java)
}
