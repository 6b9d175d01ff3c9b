/*
 * Requests fine and coarse location for a fragment's activity, and calls onGranted only when both
 * are granted, otherwise onDenied.
 */
package com.welsalia.permission

import android.Manifest
import androidx.fragment.app.Fragment

object LocationPermissionUtils {
    /** Asks for the location permissions for [fragment]'s page. */
    @JvmStatic
    fun applyLocationPermission(fragment: Fragment, onDenied: () -> Unit, onGranted: () -> Unit) {
        // Passing { false } skips the explanation dialog before the request.
        InputViewModelDefinition.requestPermissions(
            fragment.requireActivity(),
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            { false }, onDenied, onGranted
        )
    }
}
