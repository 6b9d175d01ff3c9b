/*
 * Closes the city page, returning the name currently shown in the location field as its result.
 */
package com.galvovia.iseasytotravel.module.city

import android.os.Bundle
import android.view.View
import com.welsalia.base.util.PageResult
import com.galvovia.iseasytotravel.databinding.FragmentCityListBinding

class LocationClickListener(val fragment: CityListFragment) :  View.OnClickListener {
    override fun onClick(v: View?) {
        // Returns whatever text is displayed, so before any successful fix this is the layout's
        // initial text.
        PageResult.finish(true, fragment, Bundle().apply {
            putString("intent_city_name",
                fragment.mViewBinding.locationCityNameTv.text.toString())
        })
    }
}
