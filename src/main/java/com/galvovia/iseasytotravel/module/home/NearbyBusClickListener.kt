/*
 * Toggles the collection state of the nearby bus at position. It copies the item's fields into a
 * LuXianBusRes and checks iscollect. If it is true, it runs nearBusCollectCoroutine in the
 * fragment's lifecycleScope. If it is false, it runs nearBusCancelCollectAction on Dispatchers.IO
 * and then shows a toast. After either choice, it resubmits the list to the adapter.
 */
package com.galvovia.iseasytotravel.module.home

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.util.ToastHelper
import com.galvovia.iseasytotravel.data.bean.NearbyBusBean
import com.galvovia.iseasytotravel.data.net.response.rtbus.luxian.LuXianBusRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NearbyBusClickListener(
    val nearbyBusBeans: List<NearbyBusBean>,
    val position: Int,
    val fragment: HomeLocationedFragment,
    val adapter: NearBusAdapter
) : View.OnClickListener {
    override fun onClick(v: View?) {
         nearbyBusBeans.let {
             // staEnd maps to bus_endstan and staStar maps to bus_stastan. The other three fields
             // keep their names.
             val bus = LuXianBusRes(
                 bus_endstan = it[position].staEnd,
                 bus_stastan=it[position].staStar,
                 bus_linestrid=it[position].bus_linestrid,
                 bus_linenum=it[position].bus_linenum,
                 bus_staname=it[position].bus_staname
             )
             if(nearbyBusBeans[position].iscollect){
                 fragment.lifecycleScope.launch {
                     nearBusCollectCoroutine(
                         fragment = fragment,
                         bus = bus,)
                 }

             }else{
                 fragment.lifecycleScope.launch {
                     withContext(Dispatchers.IO) {
                         nearBusCancelCollectAction(
                             fragment = fragment,
                             bus = bus,)
                     }

                     // The toast runs only after the IO block returns, back on the scope's
                     // dispatcher.
                     ToastHelper.showToast(fragment,"取消收藏")
                 }
             }
             // This call runs right after the launch, so it does not wait for either coroutine to
             // finish.
             adapter.submitList(nearbyBusBeans)

        }

    }

}
