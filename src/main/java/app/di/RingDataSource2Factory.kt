/*
 * Builds the data source: the ring and colorful-ring services are looked up in the Koin scope by
 * parameter type, and the home service is created from the scope's Retrofit.
 */
package app.di

import com.privatix.phonering.data.source.HomeRingApi
import com.privatix.phonering.data.source.RingDataSource2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object RingDataSource2Factory : (Scope, DefinitionParameters) -> RingDataSource2 {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RingDataSource2 =
        RingDataSource2(scope.get(), scope.get<Retrofit>().create(HomeRingApi::class.java), scope.get())
}
