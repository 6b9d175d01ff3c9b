package com.galvovia.iseasytotravel.module.travel

import android.view.View
import com.galvovia.iseasytotravel.module.mine.vip.VipFragment

/** The VIP dialog's pay button: opens the VIP page. */
class ConfirmPayClickListener(private val fragment: TravelFragment) : View.OnClickListener {
    override fun onClick(view: View) = VipFragment.start(fragment.requireActivity())
}
