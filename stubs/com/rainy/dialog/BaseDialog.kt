// com.rainy.dialog stand-in: the base of the library's dialogs, an AppCompat dialog fragment shown from a fragment or an
// activity.
package com.rainy.dialog

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

open class BaseDialog : AppCompatDialogFragment() {
    fun show(fragment: Fragment) = show(fragment.childFragmentManager, javaClass.simpleName)

    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, javaClass.simpleName)
}
