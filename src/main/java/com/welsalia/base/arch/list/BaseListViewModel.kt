package com.welsalia.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.LoadType

/**
 * A list loaded page by page: [load] asks [loadPage] for the page at [pageIndex] / [offset] and,
 * on success, moves both past it. REFRESH replaces [listData], LOAD_MORE appends to it.
 */
abstract class BaseListViewModel<T>(application: Application) : BaseViewModel(application) {
    var pageIndex = 0
    var offset = 0
    val listData = MutableLiveData<MutableList<T>>()
    private var loading = false

    protected abstract suspend fun loadPage(pageIndex: Int, offset: Int): List<T>

    open fun canRefresh(): Boolean = true

    fun load(type: LoadType) {
        if (loading) return
        loading = true
        execute { loadPage(pageIndex, offset) }.onSuccess { page ->
            loading = false
            val list = if (type == LoadType.REFRESH) page.toMutableList() else (listData.value.orEmpty() + page).toMutableList()
            pageIndex++
            offset = list.size
            listData.value = list
        }.onError {
            loading = false
            // The same list again, so the page stops its refresh spinner.
            listData.value = listData.value ?: mutableListOf()
        }
    }
}
