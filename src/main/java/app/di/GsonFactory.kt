package app.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.reflect.TypeToken
import com.privatix.phonering.data.bean.ring.RingDataBean
import com.privatix.phonering.data.bean.ring.RingPageData
import com.privatix.phonering.data.bean.ring.TypeListBean
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The Gson the ring services parse with. A category page is an object of "cols" and "list" that
 * the app reads as the list itself, so it gets its own deserializer.
 */
object GsonFactory : (Scope, DefinitionParameters) -> Gson {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Gson {
        // TypeTokens keep the element types that erasure would drop from List.
        val cols = object : TypeToken<List<TypeListBean>>() {}.type
        val rings = object : TypeToken<List<RingDataBean>>() {}.type
        return GsonBuilder().registerTypeAdapter(RingPageData::class.java, JsonDeserializer { json, _, context ->
            val page = json.asJsonObject
            // A missing list reads as empty, while missing cols stays null.
            RingPageData(
                page.get("cols")?.let { context.deserialize<List<TypeListBean>>(it, cols) },
                page.get("list")?.let { context.deserialize<List<RingDataBean>>(it, rings) } ?: emptyList(),
            )
        }).create()
    }
}
