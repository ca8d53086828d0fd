package com.privatix.phonering.data.source

/** The ring server's three services, as the view models reach them. */
class RingDataSource2(
    @JvmField val api: RingApiService,
    val homeRingApi: HomeRingApi,
    val colorfulRingApi: ColorfulRingApi,
)
