package app.callbacks

import android.view.View
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.galvovia.iseasytotravel.data.bean.HistoryBusLineBean
import com.galvovia.iseasytotravel.databinding.FragmentBusLineBinding
import com.galvovia.iseasytotravel.module.busline.BusLineFragment
import org.litepal.LitePal

/**
 * Kind 0 expects a LoadMoreHelper target. Every other kind expects a BusLineFragment.
 */
class ActionClickListener(
    private val target :Any,
    private val kind: Int
) :View.OnClickListener {
    override fun onClick(v: View) {
        when(kind){
            0->{
                val loadMoreHelper = target as LoadMoreHelper
                val loadMoreStatus = loadMoreHelper.loadMoreStatus
                if(loadMoreStatus == LoadMoreStatus.Fail || loadMoreStatus === LoadMoreStatus.Complete){
                    if(loadMoreStatus !=LoadMoreStatus.Loading){
                        loadMoreHelper.loadMoreStatus = LoadMoreStatus.Loading
                    throw NullPointerException()
                    }
                }
                return
            }
            else->{
                val fragment = target as BusLineFragment
                // All history rows are deleted first, then the section is hidden and the adapter
                // is told to redraw.
                LitePal.deleteAll(HistoryBusLineBean::class.java)
                (fragment.getViewBinding() as FragmentBusLineBinding).llHistory.visibility = View.GONE
                fragment.historyAdapterLazy.value.notifyDataSetChanged()
            }
        }
    }

}
