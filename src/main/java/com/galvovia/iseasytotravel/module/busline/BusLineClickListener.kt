/*
 * Opens the bus detail map for a tapped line: the line is first stored in BusAmapState, then the
 * detail navigator starts with the fragment, that line and the view model's city list and
 * location.
 */
package com.galvovia.iseasytotravel.module.busline

import android.view.View
import com.galvovia.iseasytotravel.data.net.response.rtbus.luxian.LuXianBusRes
import com.galvovia.iseasytotravel.module.amapbus.BusAmapFragment
import com.galvovia.iseasytotravel.module.amapbus.BusAmapState

class BusLineClickListener(val busLine: LuXianBusRes, val fragment: BusLineFragment): View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.run {
            busLine.let {
                BusAmapState.luXianBus = it

                BusAmapFragment.BusDetailNavigator.start(this, it, mViewModel.cityList, mViewModel.latLng)
            }
        }
    }

}
