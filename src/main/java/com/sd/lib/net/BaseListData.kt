package com.sd.lib.net

/** One page of a paged list: the page's items and the total count. */
data class BaseListData<T>(
    val list: MutableList<T>?,
    val total: Int,
)
