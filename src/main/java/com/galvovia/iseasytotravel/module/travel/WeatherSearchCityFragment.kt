/*
 * Searches city input tips as the user types and turns a picked tip into the weather page's city.
 * Text from the view model's searchText goes to a LocationHelper2 search. Its tip list and cursor
 * position come back through observable fields: the tips go to the adapter and the position goes
 * to the view model. A picked tip is selected in CityCodeManager, and then the city manage page
 * opens.
 */
package com.galvovia.iseasytotravel.module.travel

import android.os.Bundle
import androidx.databinding.Observable
import app.util.ToastHelper
import com.amap.api.services.help.Tip
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.data.bean.PcaCode
import com.galvovia.iseasytotravel.databinding.FragmentSearchCityWeatherBinding
import com.galvovia.iseasytotravel.module.base.CityCodeManager
import com.galvovia.iseasytotravel.module.base.MYBaseFragment
import com.galvovia.iseasytotravel.util.KeyboardUtil
import com.galvovia.iseasytotravel.util.LocationHelper2
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.PageStack
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The weather picker's city search: a picked tip joins the weather page's cities as its city. */
class WeatherSearchCityFragment : MYBaseFragment<FragmentSearchCityWeatherBinding, WeatherSearchVm>() {
    override val mViewModel: WeatherSearchVm by viewModel()

    /**
     * This is a fresh helper rather than the getInstance one, so its observable fields and their
     * callbacks serve this page alone.
     */
    private val repository by lazy { LocationHelper2.newInstance() }

    private val mAdapter by lazy {
        object : CommonAdapter<Tip>(2, ListHelper.getSimpleItemCallback(), { _, _, tip: Tip, _ ->
            KeyboardUtil.hideKeyboard(mViewBinding.searchLayout)
            /**
             * A tip without an adcode or a district cannot become a PcaCode, so it is refused with
             * a toast.
             */
            if (tip.adcode.isNullOrEmpty() || tip.district.isNullOrEmpty()) {
                ToastHelper.showToast(this, "呀！找不到当前位置哦，请重新搜素。")
            } else {
                CityCodeManager.select(PcaCode().apply { name = tip.district; code = tip.adcode })
                // The manage page is opened with an empty Bundle, so it gets no arguments.
                PageStack.navigateTo(WeatherCityManageFragment::class.java, Bundle())
            }
        }) {
            override fun getItemLayoutId(): Int = R.layout.search_item
        }
    }

    override fun bindBinding() {
        mViewBinding.page = this
        mViewBinding.vm = mViewModel
        mViewBinding.recyclerView.adapter = mAdapter
        mViewBinding.recyclerView.setOnTouchListener(SearchCityTouchListener(this))
    }

    override fun observeData() {
        mViewModel.searchText.observe(viewLifecycleOwner) { repository.search(it) }
        repository.cursorPosition.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The position is the length of the text that was searched, copied into the view
                // model's LiveData.
                mViewModel.cursorPosition.value = repository.cursorPosition.get()
            }
        })
        repository.tipList.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = mAdapter.submitList(repository.tipList.get())
        })
    }
}
