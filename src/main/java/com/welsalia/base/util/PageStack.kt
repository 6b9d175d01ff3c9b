package com.welsalia.base.util

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment

/** The app's open pages, so that code holding no context can open a page over the top one. */
object PageStack {
    private val pages = mutableListOf<Activity>()

    fun push(page: Activity) {
        pages += page
    }

    fun remove(page: Activity) {
        pages -= page
    }

    /** Opens [cls] over the top page; null when no page is open. */
    fun <T : Fragment> navigateTo(cls: Class<T>, args: Bundle): Activity? = pages.lastOrNull()?.also {
        ActivityRouter.from(it).apply { args.keySet().forEach { key -> putExtra(key, args.get(key)) } }.startFragment(cls)
    }
}
