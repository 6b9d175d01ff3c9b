package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.data.net.response.rtbus.city.CityResult
import com.galvovia.iseasytotravel.databinding.ItemCityBinding
import com.galvovia.iseasytotravel.databinding.ItemHotCityBinding

/** The bus-city list: row 0 holds the hot cities, every other row a city under its section letter. */
class CityListAdapter(val context: Context?) : BaseAdapter() {

    interface CityListAdapterListener {
        fun selectCityWithAd(cityName: String?)
    }

    var cities: List<CityResult> = emptyList()
    lateinit var inflater: LayoutInflater
    var letterIndex: MutableMap<String, Int> = HashMap()
    var sectionLetters: Array<String?> = emptyArray()
    val hotCities = ArrayList<CityResult>()
    var listener: CityListAdapterListener? = null

    override fun getCount() = cities.size
    override fun getItem(position: Int) = cities[position]
    override fun getItemId(position: Int) = position.toLong()
    override fun getViewTypeCount() = 2
    override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        if (position == 0) {
            val binding = ItemHotCityBinding.inflate(inflater, parent, false)
            binding.tvLetter.text = sectionLetters[0]
            hotCities.forEach { binding.gridHotCity.addView(cityView(inflater, binding.gridHotCity, it.name, listener)) }
            return binding.root
        }
        val binding: ItemCityBinding = convertView?.let { DataBindingUtil.bind(it) } ?: ItemCityBinding.inflate(inflater, parent, false)
        val city = cities[position]
        binding.tvLetter.text = sectionLetters[position]
        binding.tvLetter.visibility = if (sectionLetters[position] == null) View.GONE else View.VISIBLE
        binding.tvCityName.text = city.name
        binding.root.setOnClickListener { listener?.selectCityWithAd(city.name) }
        return binding.root
    }

    companion object {
        /** A city cell (city_item) that picks the city when clicked. */
        fun cityView(inflater: LayoutInflater, parent: ViewGroup, name: String, listener: CityListAdapterListener?) =
            (inflater.inflate(R.layout.city_item, parent, false) as TextView).apply {
                text = name
                setOnClickListener { listener?.selectCityWithAd(name) }
            }
    }
}
