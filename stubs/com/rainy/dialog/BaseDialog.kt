// com.rainy.dialog stand-in: the base of the library's dialogs, an AppCompat dialog fragment shown from a fragment.
package com.rainy.dialog

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment

open class BaseDialog : AppCompatDialogFragment() {
    fun show(fragment: Fragment) = show(fragment.childFragmentManager, javaClass.simpleName)
}
