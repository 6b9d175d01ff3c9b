/*
 * Shows the saved cities and returns the tapped one to the calling activity. onResume rebuilds
 * CityCache.cityList from LocalCityStore and posts it to the view model's cityList. If the store
 * is empty, a default city is used; if reading fails, an empty list is posted. The observer set up
 * in onActivityCreated sorts each list and submits it to the adapter, so reloading in onResume
 * refreshes the screen each time it returns to the foreground.
 */
package com.galvovia.iseasytotravel.module.travel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.data.bean.PcaCode
import com.galvovia.iseasytotravel.databinding.FragmentCityManageTempBinding
import com.galvovia.iseasytotravel.module.base.LocalCityStore
import com.galvovia.iseasytotravel.module.base.MYBaseFragment
import com.galvovia.iseasytotravel.util.CityCache
import com.galvovia.iseasytotravel.util.PcaLocalLastComparator
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.ActivityBarHelper

class CityManageFragment : MYBaseFragment<FragmentCityManageTempBinding, CityManageVm>() {

    override val mViewModel: CityManageVm by viewModel()

    /**
     * At most 18 items are shown through maxCount. A tap sets RESULT_OK with the city under the
     * "select_city" extra, then finishes the activity.
     */
    private val mAdapter by lazy {
        object : CommonAdapter<PcaCode>(
            variableId = 2,
            maxCount = 18,
            diffCallback = ListHelper.getSimpleItemCallback(),
            onItemClickListener = { _, _, bean, _ ->
                requireActivity().setResult(Activity.RESULT_OK, Intent().apply {
                    val bundle = Bundle().apply {
                        putSerializable("select_city", bean)
                    }
                    putExtras(bundle)
                })
                requireActivity().finish()
            }
        ) {
            override fun getItemLayoutId(): Int = R.layout.temp_item_city_manage
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityBarHelper.setTranslucentStatusBar(requireActivity())

        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this


        // Null or empty lists are ignored, including the empty list posted when onResume fails, so
        // the previous rows stay on screen.
        mViewModel.cityList.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) return@observe

            val recyclerView = mViewBinding.recyclerView
            // The adapter is set only once; later emissions just submit a new list.
            if (recyclerView.adapter == null) {
                recyclerView.adapter = mAdapter
            }
            // The cache is first sorted with PcaLocalLastComparator and then re-sorted here.
            // sortedWith is stable, so items this comparator ranks equal keep the cache order.
            mAdapter.submitList(it.sortedWith(TravelPcaLocalFirstComparator<PcaCode>()).toList())
        }
    }

    override fun onResume() {
        super.onResume()
        val vm = mViewModel
        // 读取本地保存的城市，为空时放入默认城市
        runCatching {
            CityCache.cityList = LocalCityStore.cityList.sortedWith(PcaLocalLastComparator<PcaCode>()).toMutableList()
            // The default city is added only when the store yields nothing, so a successful read
            // never posts an empty list.
            if (CityCache.cityList.isEmpty()) {
                CityCache.cityList.add(CityCache.defaultPca())
            }
            vm.cityList.value = CityCache.cityList
        }.onFailure {
            vm.cityList.value = mutableListOf()
        }
    }
}
