package com.privatix.phonering.data.bean.ring

import com.google.gson.annotations.SerializedName
import com.privatix.phonering.data.bean.IIdBean
import java.io.Serializable

/**
 * A ring category: [img] and [imgBig] are drawable resources for the fixed home entries,
 * [imageUrl] and [detailImageUrl] image URLs for the categories the server lists.
 */
data class TypeListBean(
    val id: String = "",
    val img: Int = 0,
    val name: String = "",
    val imgBig: Int = 0,
    @SerializedName("simg") val imageUrl: String? = null,
    @SerializedName("detailImage") val detailImageUrl: String? = null,
) : IIdBean, Serializable {
    override fun id() = id

    /**
     * A getter over name with no field, so Gson neither reads nor writes it.
     */
    val label: String get() = name

    /** The image to show: the server's URL, else the drawable resource as its number. */
    fun getSimg(): String? = imageUrl ?: img.takeIf { it != 0 }?.toString()

    /**
     * As getSimg: the URL first, else imgBig as a number; zero counts as no resource, giving null.
     */
    fun getDetailImage(): String? = detailImageUrl ?: imgBig.takeIf { it != 0 }?.toString()
}
