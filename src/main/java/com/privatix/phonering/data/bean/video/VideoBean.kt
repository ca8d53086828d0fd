package com.privatix.phonering.data.bean.video

import com.privatix.phonering.data.bean.IIdBean
import java.io.Serializable

/** A call video: its cover image and the video file's [url]. */
data class VideoBean(
    val id: String = "",
    val title: String = "",
    val cover: String? = null,
    val url: String = "",
) : IIdBean, Serializable {
    /**
     * Gives the id field to the list diffing as the item's stable id.
     */
    override fun id() = id
}
