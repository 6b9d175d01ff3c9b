package com.welsalia.base.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

object PageResult {
    /** Ends the page hosting [fragment] with [data] as its result, OK when [ok]. */
    @JvmStatic
    fun finish(ok: Boolean, fragment: Fragment, data: Bundle) {
        val activity = fragment.requireActivity()
        activity.setResult(if (ok) Activity.RESULT_OK else Activity.RESULT_CANCELED, Intent().putExtras(data))
        activity.finish()
    }
}
