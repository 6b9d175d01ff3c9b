package com.welsalia.common.module.mine.httplog

import android.view.View
import androidx.databinding.ViewDataBinding
import com.galvovia.iseasytotravel.module.mine.vip.VipFragment

/** Chooses pay channel [kind] on the page or dialog of [binding]. */
class QqClickListener(private val kind: Int, private val binding: ViewDataBinding, private val fragment: VipFragment) :
    View.OnClickListener {
    override fun onClick(view: View) = fragment.choosePay(kind, binding)
}
