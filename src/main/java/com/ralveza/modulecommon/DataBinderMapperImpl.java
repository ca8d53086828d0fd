package com.ralveza.modulecommon;

/** This module has no data-bound layouts. */
public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}
