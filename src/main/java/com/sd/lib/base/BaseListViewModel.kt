/*
 * Tracks the current page for a paged list: refresh restarts at page 1, loadMore advances it, and
 * subclasses fetch through getDataList and report back through postValue.
 */
package com.sd.lib.base

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseListViewModel<T> : BaseViewModel() {

    var page = 1
        private set

    /**
     * Each emission maps the current page to its list, so observers can tell a first page from a
     * later one.
     */
    val dataListResult = MutableLiveData<Map<Int, List<T>>>()

    /**
     * A null list is posted as empty.
     */
    fun postValue(dataList: List<T>?) {
        dataListResult.postValue(mapOf(page to dataList.orEmpty()))
    }

    fun refresh(params: Map<String, Any>? = null, isShowLoading: Boolean = false) {
        page = 1
        getDataList(page, params, isShowLoading)
    }

    fun loadMore(params: Map<String, Any>? = null) {
        page++
        getDataList(page, params, false)
    }

    /**
     * Size is fixed at 10. For example, one refresh then two loadMore calls give size 10 and page
     * 3.
     */
    protected fun getCommonParams(): MutableMap<String, Any> {
        val size = 10
        return mutableMapOf("size" to size, "page" to page)
    }

    abstract fun getDataList(page: Int, params: Map<String, Any>?, isShowLoading: Boolean = false)
}
