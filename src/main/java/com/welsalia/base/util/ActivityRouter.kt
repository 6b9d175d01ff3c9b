package com.welsalia.base.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Starts an activity, or a fragment page hosted by [ContainerActivity], with the extras put here.
 * With a [requestCode] set, the result comes back to the fragment or activity the router is from.
 */
class ActivityRouter(private val activity: Activity, private val fragment: Fragment? = null) {
    var flags = 0
    var requestCode = -1
    private val extras = Bundle()

    /** Parcelable, Serializable, primitive and String values; a null value is stored as null. */
    fun putExtra(key: String, value: Any?): ActivityRouter = apply { extras.putAll(bundleOf(key to value)) }

    fun startActivity(cls: Class<out Activity>, options: Bundle?) = start(Intent(activity, cls), options)

    fun startFragment(cls: Class<out Fragment>) =
        start(Intent(activity, ContainerActivity::class.java).putExtra(ContainerActivity.FRAGMENT, cls.name), null)

    @Suppress("DEPRECATION")
    private fun start(intent: Intent, options: Bundle?) {
        intent.putExtras(extras).addFlags(flags)
        when {
            requestCode < 0 -> activity.startActivity(intent, options)
            fragment != null -> fragment.startActivityForResult(intent, requestCode, options)
            else -> activity.startActivityForResult(intent, requestCode, options)
        }
    }

    companion object {
        @JvmStatic
        fun from(fragment: Fragment) = ActivityRouter(fragment.requireActivity(), fragment)

        @JvmStatic
        fun from(activity: Activity) = ActivityRouter(activity)
    }
}
