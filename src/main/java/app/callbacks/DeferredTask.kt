package app.callbacks

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import g4.p_2

/**
 * 延迟任务
 */
class DeferredTask(
    private val kind: Int,
    private val target: Any,
    private val target1: Any
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 expects a StaggeredGridLayoutManager. Any other layout manager fails the
                // cast.
                val layoutManager = target as RecyclerView.LayoutManager
                val loadMoreHelper =target1 as LoadMoreHelper
                val staggeredGridLayoutManager = layoutManager as StaggeredGridLayoutManager
                val spanCount = staggeredGridLayoutManager.spanCount
                val findLastCompletelyVisibleItemPositions = IntArray(spanCount)
                staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(findLastCompletelyVisibleItemPositions)
                // 取各列最后完全可见位置中的最大值
                var lastVisibleItemPosition = -1
                // Per-span positions [4, 6, 5] give 6. With zero spans, or no item fully visible
                // in any span, the value stays -1.
                if (spanCount != 0) {
                    for (i in 0 until spanCount) {
                        val position = findLastCompletelyVisibleItemPositions[i]
                        if (position > lastVisibleItemPosition) {
                            lastVisibleItemPosition = position
                        }
                    }
                }
                throw NullPointerException()
            }
            1->{
                val dispatcher = target as com.google.android.exoplayer2.audio.b_2.a_2
                val counters = target1 as s2.e_2
                // Taking the counters' monitor makes writes done under that lock on other threads
                // visible before the counters are handed on.
                synchronized(counters) {}
                dispatcher.b.r(counters)
            }
            else ->{
                val dispatcher = target as p_2.a_2
                val counters = target1 as s2.e_2
                synchronized(counters) {}
                dispatcher.b.b(counters)
            }
        }
    }
}
