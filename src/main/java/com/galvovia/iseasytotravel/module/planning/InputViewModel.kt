/*
 * Runs place-suggestion queries and keeps the latest results for InputFragment. search starts an
 * asynchronous Inputtips request. Its callback replaces the contents of searchResults and sets
 * searchTrigger so that observers redraw.
 */
package com.galvovia.iseasytotravel.module.planning

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.galvovia.iseasytotravel.MyApplication
import com.galvovia.iseasytotravel.data.bean.Address
import com.galvovia.iseasytotravel.module.base.MYBaseViewModel

class InputViewModel(app: Application) : MYBaseViewModel(app) {

    /**
     * Set to true on every result. LiveData notifies observers on each set even when the value
     * repeats.
     */
    val searchTrigger = MutableLiveData<Boolean>(false)

    /**
     * Cleared and refilled in place on each callback rather than replaced, so readers holding this
     * list see the new contents.
     */
    val searchResults = ArrayList<Any>()



    /** Lists the places of the app's city whose name holds [text]. */
    fun search(text: String) {
        // A null city name becomes an empty string before it goes into the query.
        val city = MyApplication.getInstance().getAppViewModel().cityName.value.orEmpty()
        Inputtips(app, InputtipsQuery(text, city)).apply {
            setInputtipsListener { tips, _ ->
                searchResults.clear()
                // Tips without a point are dropped. A kept tip at longitude 116.4 and latitude
                // 39.9 becomes an Address with "116.4,39.9".
                tips.filter { it.point != null }.mapTo(searchResults) { Address(it.name, "${it.point.longitude},${it.point.latitude}") }
                searchTrigger.value = true
            }
        }.requestInputtipsAsyn()
    }
}
