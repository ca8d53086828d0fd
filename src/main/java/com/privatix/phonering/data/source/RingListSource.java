/*
 * Supplies the ring list to the RequestHelper.NetCallWrapper it extends by handing each request to
 * the api of the RingDataSource2 given at construction.
 */
package com.privatix.phonering.data.source;

import com.privatix.phonering.data.bean.ring.RingListBean;
import com.privatix.phonering.data.net.RequestHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 铃声列表数据源
 */
public final class RingListSource extends RequestHelper.NetCallWrapper<RingListBean<String>> {

    public final RingDataSource2 repository;

    @Nullable
    @Override
    public final Object fetchRingList(@NotNull SuspendContinuation completion) {
        // The continuation is forwarded unchanged, and the api's return value is passed back as
        // is.
        return this.repository.api.fetchRingList(completion);
    }

    public RingListSource(RingDataSource2 dataSource) {
        this.repository = dataSource;
    }
}
