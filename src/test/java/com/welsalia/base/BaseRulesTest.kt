package com.welsalia.base

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.list.BaseListActivity
import com.welsalia.base.arch.list.BaseListViewModel
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.ActivityRouter
import com.welsalia.base.util.ContainerActivity
import com.welsalia.base.util.f_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseRulesTest {
    @After
    fun stopApp() = stopKoin()

    private val app: Application = RuntimeEnvironment.getApplication()

    /** Runs the main looper until [done], while the IO dispatcher works on its own threads. */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("timed out", done())
    }

    @Test
    fun executeReportsTheValueOrTheErrorOnTheMainThread() {
        val vm = BaseViewModel(app)
        val seen = mutableListOf<String>()
        vm.execute { Thread.currentThread() }
            .onSuccess { worker -> seen += "value off main: ${worker != Looper.getMainLooper().thread}, back on main: ${Looper.myLooper() == Looper.getMainLooper()}" }
            .onError { seen += "error" }
        vm.execute<Int> { throw IllegalStateException("no network") }
            .onSuccess { seen += "value" }
            .onError { seen += "error: ${it.message}" }
        idleUntil { seen.size == 2 }
        assertEquals(setOf("value off main: true, back on main: true", "error: no network"), seen.toSet())
    }

    class Pages(app: Application) : BaseListViewModel<String>(app) {
        val asked = mutableListOf<Pair<Int, Int>>()
        override suspend fun loadPage(pageIndex: Int, offset: Int): List<String> {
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
        assertEquals(1 to 2, pages.pageIndex to pages.offset)
    }

    class CallerFragment : Fragment() {
        var result: Triple<Int, Int, String?>? = null

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            result = Triple(requestCode, resultCode, data?.getStringExtra("intent_city_name"))
        }
    }

    class TargetFragment : Fragment()

    @Test
    fun aFragmentPageStartedForAResultAnswersTheFragmentThatStartedIt() {
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val callerFragment = CallerFragment()
        caller.supportFragmentManager.beginTransaction().add(callerFragment, "caller").commitNow()

        ActivityRouter.from(callerFragment).apply { requestCode = 1102; putExtra("city", "合肥") }
            .startFragment(TargetFragment::class.java)
        val started = shadowOf(caller).nextStartedActivityForResult

        val host = Robolectric.buildActivity(ContainerActivity::class.java, started.intent).setup().get()
        val target = host.supportFragmentManager.fragments.single() as TargetFragment
        assertEquals("合肥", target.requireArguments().getString("city"))

        f_2.a(true, target, bundleOf("intent_city_name" to "北京"))
        assertTrue(host.isFinishing)
        shadowOf(caller).receiveResult(started.intent, shadowOf(host).resultCode, shadowOf(host).resultIntent)
        assertEquals(Triple(1102, Activity.RESULT_OK, "北京"), callerFragment.result)
    }
}
