/*
 * Sets a view's click listener either directly or from a Kotlin lambda; a null listener or action
 * removes it.
 */
package adapter

import android.view.View

object ClickBindingAdapter {
    @JvmStatic
    fun setClickListener(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    @JvmStatic
    fun setClickAction(view: View, action: (() -> Unit)?) {
        view.setOnClickListener(action?.let { View.OnClickListener { it() } })
    }
}
