/*
 * Adapts bus cities for a list with two view types and lends its cell builder to the search list.
 * The page fills inflater, cities, sectionLetters and hotCities before the list first asks for
 * views. Taps on a grid cell or on a city row both reach listener.selectCityWithAd with the city
 * name. Position 0 still counts one entry of cities, but that entry's name is never displayed.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridLayout
import android.widget.TextView
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.data.net.response.rtbus.city.CityResult

/** The bus-city list: row 0 holds the hot cities, every other row a city under its section letter. */
class CityListAdapter(val context: Context?) : BaseAdapter() {

    interface CityListAdapterListener {
        fun selectCityWithAd(cityName: String?)
    }

    var cities: List<CityResult> = emptyList()
    lateinit var inflater: LayoutInflater
    var letterIndex: MutableMap<String, Int> = HashMap()
    /**
     * Indexed by position, so it needs at least cities.size entries; a null entry hides the
     * letter, which leaves it only on a section's first city.
     */
    var sectionLetters: Array<String?> = emptyArray()
    val hotCities = ArrayList<CityResult>()
    var listener: CityListAdapterListener? = null

    override fun getCount() = cities.size
    override fun getItem(position: Int) = cities[position]
    override fun getItemId(position: Int) = position.toLong()
    override fun getViewTypeCount() = 2
    /**
     * Keeps the header row out of the pool of ordinary rows, so a header view is never handed back
     * as convertView for a city row.
     */
    override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        if (position == 0) {
            // Always inflated afresh: refilling a recycled header would add the hot cities to its
            // grid a second time.
            val row = inflater.inflate(R.layout.bus_item_hot_city, parent, false)
            row.findViewById<TextView>(R.id.tvLetter).text = sectionLetters[0]
            val grid = row.findViewById<GridLayout>(R.id.gridHotCity)
            hotCities.forEach { grid.addView(cityView(inflater, grid, it.name, listener)) }
            return row
        }
        val row = convertView ?: inflater.inflate(R.layout.bus_item_city, parent, false)
        val city = cities[position]
        val letter = row.findViewById<TextView>(R.id.tvLetter)
        letter.text = sectionLetters[position]
        letter.visibility = if (sectionLetters[position] == null) View.GONE else View.VISIBLE
        row.findViewById<TextView>(R.id.tvCityName).text = city.name
        // Set again on every bind so that a recycled row reports the city it now shows.
        row.setOnClickListener { listener?.selectCityWithAd(city.name) }
        return row
    }

    companion object {
        /** A city cell that picks the city when clicked. */
        fun cityView(inflater: LayoutInflater, parent: ViewGroup, name: String, listener: CityListAdapterListener?) =
            (inflater.inflate(R.layout.bus_city_item, parent, false) as TextView).apply {
                text = name
                setOnClickListener { listener?.selectCityWithAd(name) }
            }
    }
}
