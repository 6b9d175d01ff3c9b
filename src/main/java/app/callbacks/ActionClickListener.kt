/*
 * Clears bus-line search history on click: it deletes every stored HistoryBusLineBean row through
 * LitePal, hides the history section of BusLineFragment and tells the history adapter to redraw.
 */
package app.callbacks

import android.view.View
import com.galvovia.iseasytotravel.data.bean.HistoryBusLineBean
import com.galvovia.iseasytotravel.databinding.FragmentBusLineBinding
import com.galvovia.iseasytotravel.module.busline.BusLineFragment
import org.litepal.LitePal

/**
 * The target is a BusLineFragment, whatever the kind.
 */
class ActionClickListener(
    private val target :Any,
    private val kind: Int
) :View.OnClickListener {
    override fun onClick(v: View) {
        // kind has no effect, since the only branch is else.
        when(kind){
            else->{
                val fragment = target as BusLineFragment
                LitePal.deleteAll(HistoryBusLineBean::class.java)
                fragment.mViewBinding.llHistory.visibility = View.GONE
                fragment.historyAdapterLazy.value.notifyDataSetChanged()
            }
        }
    }

}
