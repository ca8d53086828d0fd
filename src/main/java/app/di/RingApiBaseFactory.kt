package app.di

import android.content.Context
import com.privatix.phonering.R
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit every ring service is built on. Its base URL is the ring_api_base_url setting,
 * read when the first service is created.
 */
object RingApiBaseFactory : (Scope, DefinitionParameters) -> Retrofit {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Retrofit {
        // The response cache holds up to 10 MiB: 10 × 1024 × 1024 = 10,485,760 bytes.
        val client = OkHttpClient.Builder()
            .cache(Cache(scope.get(DataModules.dataCacheDirQualifier), 10L * 1024 * 1024))
            .build()
        // Retrofit rejects a base URL that does not end in a slash.
        return Retrofit.Builder()
            .baseUrl(scope.get<Context>().getString(R.string.ring_api_base_url))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(scope.get()))
            .build()
    }
}
