package com.welsalia.base.arch.list

import androidx.recyclerview.widget.DiffUtil

/** The diff callback the framework's list adapters take. */
abstract class ItemCallbackWithData<T : Any> : DiffUtil.ItemCallback<T>()
