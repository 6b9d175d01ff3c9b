/*
 * Callback that asks the WeatherPrepoCityFragment's view model to reload.
 */
package com.galvovia.iseasytotravel.module.travel

internal class WeatherPrepoReloadAction(private val fragment: WeatherPrepoCityFragment) : () -> Unit {
    override fun invoke() = fragment.mViewModel.reload()
}
