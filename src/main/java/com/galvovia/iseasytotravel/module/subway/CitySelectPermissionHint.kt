/*
 * When invoked, shows a hint that turning on location permission picks the city automatically, and
 * marks location as disabled.
 */
package com.galvovia.iseasytotravel.module.subway

class CitySelectPermissionHint(
    private val activity: CitySelectActivity
) : () -> Unit {

    override fun invoke() {
        activity.citySelectViewModel.locationTip.value = "开启定位权限即可自动选择城市"
        activity.citySelectViewModel.locationEnabled.value = false
    }
}
