/*
 * Opens the line-search screen with the chosen start and end locations once both are set.
 */
package com.galvovia.iseasytotravel.module.travel

import android.content.Intent
import com.welsalia.base.util.ActivityRouter

internal class LineStartSearchAction(private val fragment: LineFragment) : () -> Unit {
    override fun invoke() {
        // Does nothing unless both ends are present.
        val start = fragment.mViewModel.startLocation.value ?: return
        val end = fragment.mViewModel.endLocation.value ?: return
        val router = ActivityRouter(fragment.requireActivity())
        // With clear-top plus single-top, an existing search screen in the task is reused instead
        // of stacking another.
        router.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        router.putExtra("startLocation", start)
        router.putExtra("endLocation", end)
        router.startActivity(LineSearchActivity::class.java, null)
    }
}
