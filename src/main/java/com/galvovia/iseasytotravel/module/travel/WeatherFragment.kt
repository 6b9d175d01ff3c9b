/*
 * Shows an hourly and a daily forecast from WeatherVm in two lists, with a temperature line chart
 * drawn over the daily list. The view model comes from Koin, and both adapters are created lazily
 * on first use. Once the activity is created, the binding gets this page, the view model and the
 * adapters. Observers then copy each emitted list into its adapter, and the daily observer also
 * hands min/max points to the chart decoration before submitting.
 */
package com.galvovia.iseasytotravel.module.travel

import android.graphics.Point
import android.os.Bundle
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.data.bean.Day30
import com.galvovia.iseasytotravel.data.bean.Hour24
import com.galvovia.iseasytotravel.databinding.FragmentWeatherBinding
import com.galvovia.iseasytotravel.module.base.MYBaseFragment
import com.galvovia.iseasytotravel.util.CityCache
import com.galvovia.iseasytotravel.widget.LineChartDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel

class WeatherFragment : MYBaseFragment<FragmentWeatherBinding, WeatherVm>() {

    private val viewModelLazy = viewModel<WeatherVm>()

    private val hourAdapterLazy = lazy<CommonAdapter<Hour24>> {
        object :
            CommonAdapter<Hour24>(24, ListHelper.getSimpleItemCallback()) {
            override fun getItemLayoutId(): Int = R.layout.home_water24_item
        }
    }
    /**
     * Kept between emissions, so the chart decoration is created once and later daily lists only
     * replace its points.
     */
    private var decoration: LineChartDecoration? = null

    private val day15AdapterLazy = lazy<CommonAdapter<Day30>> {
        object :
            CommonAdapter<Day30>(24, ListHelper.getSimpleItemCallback()) {
            override fun getItemLayoutId(): Int = R.layout.home_water15_item
        }
    }

    override val mViewModel: WeatherVm get() {
        return viewModelLazy.value
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.apply {
            lifecycleOwner = this@WeatherFragment
            page = this@WeatherFragment
            vm = viewModelLazy.value
            recyclerViewHour24.adapter = hourAdapterLazy.value
            recyclerViewDay15.adapter = day15AdapterLazy.value
        }
        // Observers follow the fragment's view, so a recreated view does not add to the old ones.
        viewModelLazy.value.hourlyForecasts.observe(viewLifecycleOwner) {
            // The adapter gets a copy of the list, so later changes to the emitted collection do
            // not change what the adapter diffs against.
            hourAdapterLazy.value.submitList(it.toList())
        }
        viewModelLazy.value.dailyForecasts.observe(viewLifecycleOwner) {
            // Chart points come from the emitted days; x is the minimum
            // and y the maximum temperature, with 10 and 20 used when a value does not parse.
            val tem = it?.map {
                // For example, a tempMin of "12" and a tempMax of "n/a" give Point(12, 20).
                Point(
                    it.tempMin.toIntOrNull() ?: 10,
                    it.tempMax.toIntOrNull() ?: 20
                )
            }
            if (tem != null) {
                val rv = mViewBinding.recyclerViewDay15
                // A new LineChartDecoration is built and added only while the list has no
                // decorations; once one is attached, later emissions reuse the stored field.
                if (rv.itemDecorationCount == 0) {
                    decoration = kotlin.runCatching {
                        rv.getItemDecorationAt(0) as LineChartDecoration
                    }.getOrElse {
                        (LineChartDecoration(rv).also {
                            rv.addItemDecoration(it)
                        })
                    }
                }
                decoration?.also {
                    it.tem = tem
                }

            }

            day15AdapterLazy.value.submitList(it.toList())
        }
        // The ad is requested after the lists and observers are set up, with an empty callback.
        showInterstitialAd("interstitial_ad_home") {}
    }


    override fun onResume() {
        super.onResume()
        // changeSelectIndex(false) runs on every resume, not only when the page is first shown.
        viewModelLazy.value.changeSelectIndex(false)
    }
}
