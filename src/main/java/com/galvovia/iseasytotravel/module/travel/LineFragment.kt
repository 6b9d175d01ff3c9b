/*
 * Fragment where the user picks the start and end of a bus trip. The layout binds to the fragment
 * as click listener and to LineViewModel. Both result launchers are registered at construction,
 * which the activity-result API requires before the fragment is created. They write the picked
 * places into the view model's LiveData. initData shows an interstitial ad.
 */
package com.galvovia.iseasytotravel.module.travel

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.welsalia.base.arch.BaseViewModel
import com.galvovia.iseasytotravel.databinding.FragmentLineBinding
import com.galvovia.iseasytotravel.module.base.MYBaseFragment
import com.galvovia.iseasytotravel.util.overlay.LocationUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class LineFragment : MYBaseFragment<FragmentLineBinding, LineViewModel>() {

    private val viewModel by viewModel<LineViewModel>()
    /**
     * This callback handles a result carrying both places at once. A cancelled result, or one with
     * no data, changes nothing.
     */
    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val data = it.data

        if (Activity.RESULT_OK != it.resultCode || data == null) {
            return@registerForActivityResult
        }
        // Start is set before end, so observers see the new start first.
        viewModel.startLocation.value = data.getSerializableExtra("startLocation") as LocationUtil.LocationSubway
        viewModel.endLocation.value = data.getSerializableExtra("endLocation") as LocationUtil.LocationSubway
    }

    /** Opens SearchLocationActivity; its answer sets the start or the end (TravelCallback kind 4). */
    val inputStationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), TravelCallback(this, 4))

    override val mViewModel get() = viewModel

    override fun bindBinding() {
        mViewBinding.setOnClickListener(this@LineFragment)
        mViewBinding.viewModel = mViewModel
    }

    /**
     * The ad is shown with an empty completion callback, so nothing waits on it.
     */
    override fun initData() = showInterstitialAd("interstitial_ad_home") {}
}
