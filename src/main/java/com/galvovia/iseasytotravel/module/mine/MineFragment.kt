/*
 * Shows the version its view model reads, and mirrors LocationHelper2's shared location switch on
 * one button, flipping the switch on each tap.
 */
package com.galvovia.iseasytotravel.module.mine

import android.os.Bundle
import android.view.View
import com.galvovia.iseasytotravel.databinding.FragmentMineBinding
import com.galvovia.iseasytotravel.module.base.MYBaseFragment
import com.galvovia.iseasytotravel.util.LocationHelper2
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The mine page: the app's version and the location switch the weather pages check. */
class MineFragment : MYBaseFragment<FragmentMineBinding, MineViewModel>() {
    override val mViewModel: MineViewModel by viewModel()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mViewBinding.tvVersion.text = "版本号 V${mViewModel.version}"
        mViewBinding.ivBtn.isSelected = LocationHelper2.locationSwitchOn
    }

    override fun bindListeners() {
        mViewBinding.ivBtn.setOnClickListener {
            // The shared flag is flipped first and the button's state is then set from it, so the
            // two stay equal.
            LocationHelper2.locationSwitchOn = !LocationHelper2.locationSwitchOn
            it.isSelected = LocationHelper2.locationSwitchOn
        }
    }
}
