/*
 * Click helpers called by the binding classes: ActivityCitySelectBindingImpl passes its lambdas to
 * bindClickListener. A null listener or null action removes the view's click listener.
 */
package bindingadapter

import android.view.View

object ClickBindingAdapter {
    @JvmStatic
    fun bindClick(view: View, action: (() -> Unit)?) {
        view.setOnClickListener(action?.let { View.OnClickListener { it() } })
    }

    @JvmStatic
    fun bindClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    @JvmStatic
    fun bindClickListener(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }
}
