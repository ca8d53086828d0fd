package com.privatix.phonering.data.bean.ring

import com.privatix.phonering.data.bean.IIdBean
import java.io.Serializable

/** One ring: its audio at [url], its length in seconds and its labels. */
data class RingDataBean(
    val id: String = "",
    val title: String = "",
    val singer: String? = null,
    val url: String = "",
    val duration: Int = 0,
    val labels: List<String>? = null,
) : IIdBean, Serializable {
    /**
     * The id field serves as the stable id the list diffing compares.
     */
    override fun id() = id
}
