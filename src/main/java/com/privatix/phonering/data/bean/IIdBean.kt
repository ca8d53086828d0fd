package com.privatix.phonering.data.bean

/** A list item with a stable id, which the list diffing compares. */
interface IIdBean {
    /**
     * Equal ids mark the same item even when other fields have changed.
     */
    fun id(): String
}
