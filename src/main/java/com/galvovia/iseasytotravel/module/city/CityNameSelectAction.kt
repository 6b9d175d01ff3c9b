/*
 * Closes the city page with the chosen name as its result, showing it in a toast first.
 */
package com.galvovia.iseasytotravel.module.city

import android.os.Bundle
import com.welsalia.base.util.PageResult
import app.util.ToastHelper

class CityNameSelectAction(private val name: String?, private val fragment: CityListFragment): () -> Unit {

    override fun invoke() {
        // The toast appears only for a non-null name.
        name?.run { ToastHelper.showToast(fragment,this@run) }
        // The page finishes even for a null name, which is then stored under the key.
        PageResult.finish(true, fragment, Bundle().apply {
            putString("intent_city_name", name)
        })
    }
}
