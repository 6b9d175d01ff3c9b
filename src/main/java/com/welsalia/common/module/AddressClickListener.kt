/*
 * Saves a picked search result as a history address. It then hands the same name and coordinates
 * to HistoryAddressClickListener, so the pick goes on exactly as a tap on a history row would.
 */
package com.welsalia.common.module

import android.view.View
import com.galvovia.iseasytotravel.data.bean.Address
import com.galvovia.iseasytotravel.data.bean.HistoryAddress
import com.galvovia.iseasytotravel.data.bean.HistoryAddressBean
import com.galvovia.iseasytotravel.module.planning.HistoryAddressClickListener
import com.galvovia.iseasytotravel.module.planning.InputFragment

/** A search result picked: it joins the address history, then is taken as a history row is. */
class AddressClickListener(private val type: Int, private val address: Address, private val fragment: InputFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // The history row is saved before the pick is handled, so the address is already stored
        // when the next step runs.
        HistoryAddressBean().apply {
            this.address = this@AddressClickListener.address.xyname
            imlgn = this@AddressClickListener.address.imlgn
        }.save()
        HistoryAddressClickListener(HistoryAddress(address.xyname, address.imlgn), fragment).onClick(view)
    }
}
