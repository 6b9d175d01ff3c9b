/*
 * Lists cities from LocationHelper2 so the user can pick one, and runs a local lookup on each
 * location update. The city list loads in a coroutine launched on the view model, and the adapter
 * is attached and filled only after that. Tapping a city sends delete and insert instructions to
 * WeatherCurrentCityActivity, and the page then navigates back.
 */
package com.galvovia.iseasytotravel.module.travel

import android.annotation.SuppressLint
import android.os.Bundle
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.data.bean.PcaCode
import com.galvovia.iseasytotravel.databinding.FragmentPrepoCityWeatherBinding
import com.galvovia.iseasytotravel.module.base.MYBaseFragment
import com.galvovia.iseasytotravel.util.LocationHelper2
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class WeatherPrepoCityFragment : MYBaseFragment<FragmentPrepoCityWeatherBinding, WeatherPerpoVm>() {

    private val viewModelLazy = viewModel<WeatherPerpoVm>()

    /**
     * The shared LocationHelper2 instance is fetched on first access through cityHelper and then
     * reused.
     */
    private val cityHelperLazy = lazy { LocationHelper2.getInstance() }
    private val adapterLazy = lazy {
        // On click, three PrepoUserLocal entries for the chosen city are built with order 3, 2
        // and 1, then handed with their codes to WeatherCurrentCityActivity before this page
        // navigates back.
        @SuppressLint("CheckResult")
        object : CommonAdapter<PcaCode>(
            2,
            ListHelper.getSimpleItemCallback(),
            onItemClickListener = { _, _, city, _ ->
                val data = ArrayList<PrepoUserLocal>()
                repeat(3){index->
                    data.add(
                        PrepoUserLocal(
                            null,
                            3 - index,
                            city.code,
                            city.address,
                        )
                    )
                }
                val deleted =data.map {
                    // All three entries carry the same city code, so the resulting set holds one
                    // code. The latlon value is written on each entry as a side effect of the
                    // mapping.
                    it.latlon = "清空"
                    it.code
                }.toMutableSet()

                toActivityCurrent(
                    mutableListOf(
                        Key.ptDoDeleteNames to deleted,
                        Key.ptDoInsert to data
                    ), WeatherCurrentCityActivity::class
                )
                navigateBack()
            }
        ) {
            override fun getItemLayoutId(): Int = R.layout.city_item
        }
    }

    val cityHelper: LocationHelper2 get() = cityHelperLazy.value
    /**
     * mViewModel resolves the same Koin-provided WeatherPerpoVm that the binding and the
     * coroutines use.
     */
    override val mViewModel get() = viewModelLazy.value
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.apply {
            lifecycleOwner = this@WeatherPrepoCityFragment
            page = this@WeatherPrepoCityFragment
            vm = viewModelLazy.value
        }

        viewModelLazy.value.launch {
            val list = cityHelper.getCityList()
            mViewBinding.apply {
                // The adapter is attached only after getCityList returns, so the list shows
                // nothing while the cities load.
                recyclerView.adapter = adapterLazy.value
            }
            // The adapter gets a copy of the loaded city list.
            adapterLazy.value.submitList(list.toList())
        }

        // Each location update launches a new lookup; the observer lives as long as the view.
        cityHelper.location.observe(viewLifecycleOwner) {
            viewModelLazy.value.launch{
                weatherPrepoLocateLocal(it)
            }
        }
    }
}
