/*
 * Shows the search matches as plain city cells from CityListAdapter.cityView, so a tap reports the
 * city through the same listener type the city list uses.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.galvovia.iseasytotravel.data.net.response.rtbus.city.CityResult

/** The cities matching the search text; [data] is filled by the page. */
class CitySearchAdapter(private val context: Context?, private val data: ArrayList<CityResult>) : BaseAdapter() {

    interface CitySearchListener : CityListAdapter.CityListAdapterListener

    var listener: CitySearchListener? = null

    override fun getCount() = data.size
    override fun getItem(position: Int) = data[position]
    override fun getItemId(position: Int) = position.toLong()

    /**
     * Builds a new cell on every call and ignores convertView; each cell keeps the listener that
     * was set at that moment.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        CityListAdapter.cityView(LayoutInflater.from(context), parent, data[position].name, listener)
}
