// com.rainy.dialog stand-in: a dialog that inflates layoutId through its data binding class, hands the binding and the
// dialog to bindAction, and applies the width and height ratios (of the screen), gravity, dim, the cancel flags
// and dismissAction.
package com.rainy.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

open class CommonBindDialog<B : ViewDataBinding> : BaseDialog() {
    var layoutId = 0
    var dimAmount = 0.5f
    var bindAction: ((B, Dialog) -> Unit)? = null
    var dismissAction: (() -> Unit)? = null
    private var widthScale = 0f
    private var heightScale = 0f
    private var gravity = Gravity.CENTER
    private var canceledOnTouchOutside = true

    fun widthRatio(ratio: Float) {
        widthScale = ratio
    }

    fun heightRatio(ratio: Float) {
        heightScale = ratio
    }

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        canceledOnTouchOutside = cancel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
        bindAction?.invoke(binding, requireDialog())
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        requireDialog().setCanceledOnTouchOutside(canceledOnTouchOutside)
        val window = requireDialog().window ?: return
        val screen = resources.displayMetrics
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setDimAmount(dimAmount)
        window.setGravity(gravity)
        window.setLayout(
            if (widthScale > 0) (screen.widthPixels * widthScale).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT,
            if (heightScale > 0) (screen.heightPixels * heightScale).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissAction?.invoke()
    }
}
