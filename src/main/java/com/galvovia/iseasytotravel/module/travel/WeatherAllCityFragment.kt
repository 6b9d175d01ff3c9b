/*
 * Lists the child areas of vm.selectedCity as item_city rows in a RecyclerView. Navigator starts
 * the screen through ActivityRouter with the chosen PcaCode under the "cityBean" extra.
 * onActivityCreated binds the page and view model, then fills the adapter from
 * selectedCity.children, or shows a retry toast when that is null.
 */
package com.galvovia.iseasytotravel.module.travel

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.util.ToastHelper
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.ActivityRouter
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.data.bean.PcaCode
import com.galvovia.iseasytotravel.databinding.FragmentAllCityWeatherBinding
import com.galvovia.iseasytotravel.module.base.MYBaseFragment
import com.welsalia.base.arch.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WeatherAllCityFragment : MYBaseFragment<FragmentAllCityWeatherBinding, WeatherAllVm>() {

    companion object {
        const val NO_ACTION = 0

    }

    object Navigator {
        /**
         * @param cityBean 这是选中的城市
         * */
        fun openWithCity(activity: FragmentActivity, cityBean: PcaCode) {
            // The extra is put on the router before startFragment so it goes with the launch.
            val router = ActivityRouter.from(activity)
            router.putExtra("cityBean", cityBean)
            router.startFragment(WeatherAllCityFragment::class.java)
        }

    }

    private val vm: WeatherAllVm by viewModel()
    /**
     * Built lazily on its first use in onActivityCreated, and each row uses the item_city layout.
     */
    private val mAdapter by lazy {
        object: CommonAdapter<PcaCode>(
            2,
            ListHelper.getSimpleItemCallback(),
            AllCityItemClickListener(this@WeatherAllCityFragment, 3),
        ) {
            override fun getItemLayoutId(): Int {
                return R.layout.item_city
            }

        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.apply {
            setLifecycleOwner(this@WeatherAllCityFragment)
            page = this@WeatherAllCityFragment
            setVm(this@WeatherAllCityFragment.vm)
            // Only a null children list shows the toast; an empty one attaches the adapter with no
            // rows. The adapter gets a toList copy, so later changes to children need another
            // submitList.
            this@WeatherAllCityFragment.vm.selectedCity.children?.let {
                recyclerView.apply {
                    this.adapter = this@WeatherAllCityFragment.mAdapter
                    this@WeatherAllCityFragment.mAdapter.submitList(it.toList())
                }
            } ?: run {
                ToastHelper.showToast(this@WeatherAllCityFragment, "请重试")
            }
        }

    }

    /**
     * Gives the base fragment the Koin-injected WeatherAllVm.
     */
    override val mViewModel get() = vm
}
