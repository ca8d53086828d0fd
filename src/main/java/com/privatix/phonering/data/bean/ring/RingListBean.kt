package com.privatix.phonering.data.bean.ring

/** A page of a list: hot words, rings or videos. */
data class RingListBean<T>(
    val data: List<T> = emptyList(),
    val page: Int = 1,
    val total: Int = 0,
)
