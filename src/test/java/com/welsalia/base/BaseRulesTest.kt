/*
 * Checks two base-architecture rules under Robolectric. BaseViewModel.execute runs its block off
 * the main thread and hands the value to onSuccess, or the thrown exception to onError, back on
 * the main looper. BaseListViewModel starts at page 0, offset 0, and a load-more request asks page
 * 1 at offset 2 after the first two items. A refresh drops what was loaded, asks page 0 again, and
 * leaves index 1 and offset 2 ready for the next load more.
 */
package com.welsalia.base

import android.app.Application
import android.os.Looper
import com.galvovia.iseasytotravel.module.idleUntil
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.list.BaseListActivity
import com.welsalia.base.arch.list.BaseListViewModel
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseRulesTest {
    @After
    fun stopApp() = stopKoin()

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun executeReportsTheValueOrTheErrorOnTheMainThread() {
        val vm = BaseViewModel(app)
        val seen = mutableListOf<String>()
        // The block returns the thread it ran on, so onSuccess can compare it with the main
        // looper's thread.
        vm.execute { Thread.currentThread() }
            .onSuccess { worker -> seen += "value off main: ${worker != Looper.getMainLooper().thread}, back on main: ${Looper.myLooper() == Looper.getMainLooper()}" }
            .onError { seen += "error" }
        vm.execute<Int> { throw IllegalStateException("no network") }
            .onSuccess { seen += "value" }
            .onError { seen += "error: ${it.message}" }
        idleUntil { seen.size == 2 }
        // The results are compared as a set because the two blocks may finish in either order.
        assertEquals(setOf("value off main: true, back on main: true", "error: no network"), seen.toSet())
    }

    class Pages(app: Application) : BaseListViewModel<String>(app) {
        val asked = mutableListOf<Pair<Int, Int>>()
        override suspend fun loadPage(pageIndex: Int, offset: Int): List<String> {
            // Each request is recorded as (pageIndex, offset) and answered with two items named
            // after the page.
            asked += pageIndex to offset
            return listOf("p$pageIndex-a", "p$pageIndex-b")
        }
    }

    class ListPage : BaseListActivity<String>() {
        val pages by lazy { Pages(application) }
        override val listAdapter = object : CommonAdapter<String>(0, ListHelper.getSimpleItemCallback()) {
            override fun getItemLayoutId() = 0
        }
        override fun obtainListViewModel() = pages
    }

    @Test
    fun pullingToRefreshStartsAgainFromTheFirstPage() {
        // Only create() is called; the first page is loaded from there, and the wait below
        // requires it to arrive.
        val page = Robolectric.buildActivity(ListPage::class.java).create().get()
        val pages = page.pages
        idleUntil { pages.listData.value?.size == 2 }
        pages.load(LoadType.LOAD_MORE)
        idleUntil { pages.listData.value?.size == 4 }
        assertEquals(listOf(0 to 0, 1 to 2), pages.asked)

        page.onRefresh()
        idleUntil { pages.asked.size == 3 && pages.listData.value?.size == 2 }
        assertEquals(0 to 0, pages.asked.last())
        assertEquals(listOf("p0-a", "p0-b"), pages.listData.value)
        // After the refresh, index and offset again point past the first page's two items, exactly
        // as after the first load.
        assertEquals(1 to 2, pages.pageIndex to pages.offset)
    }
}
