/*
 * A zero-argument action that asks the city-selection activity to request location again.
 */
package com.galvovia.iseasytotravel.module.subway

class CitySelectRefreshAction(
    private val activity: CitySelectActivity
) : () -> Unit {

    override fun invoke() {
        activity.requestLocation()
    }
}
