/*
 * Binds itself, its view model and the hourly adapter to the layout, and submits each
 * hourlyForecasts list to the adapter. On every resume it calls updateSelection(true). A city
 * picked in CityManageFragment comes back through onActivityResult and is passed to
 * PublicVm.savePcaSelection.
 */
package com.galvovia.iseasytotravel.module.travel

import android.app.Activity
import android.content.Intent
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.data.bean.Hour24
import com.galvovia.iseasytotravel.data.bean.PcaCode
import com.galvovia.iseasytotravel.databinding.FragmentTemperatureBinding
import com.galvovia.iseasytotravel.module.base.MYBaseFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.ActivityRouter
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The temperature tool: the hourly temperatures of the city picked in CityManageFragment (or the default city). */
class TemperatureFragment : MYBaseFragment<FragmentTemperatureBinding, TemperatureViewModel>() {
    override val mViewModel: TemperatureViewModel by viewModel()

    private val hourAdapter by lazy {
        object : CommonAdapter<Hour24>(24, ListHelper.getSimpleItemCallback()) {
            override fun getItemLayoutId(): Int = R.layout.home_water24_item
        }
    }

    override fun bindBinding() {
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.recyclerView.adapter = hourAdapter
    }

    override fun observeData() {
        mViewModel.hourlyForecasts.observe(viewLifecycleOwner) { hourAdapter.submitList(it) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from CityManageFragment; that return comes
        // after onActivityResult has saved the pick.
        mViewModel.updateSelection(true)
    }

    /**
     * REQUEST_CITY ties the result back to onActivityResult below.
     */
    fun openCityManage() = ActivityRouter.from(this).apply { requestCode = REQUEST_CITY }.startFragment(CityManageFragment::class.java)

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The extra is read before the request code is checked; the pick is saved only for
        // REQUEST_CITY with RESULT_OK and a non-null city.
        val city = data?.getSerializableExtra("select_city") as PcaCode?
        if (requestCode == REQUEST_CITY && resultCode == Activity.RESULT_OK && city != null) PublicVm.savePcaSelection(city, true)
    }

    companion object {
        const val DEFAULT_INDEX = 0
        private const val REQUEST_CITY = 1
    }
}
