/*
 * Adapts a plain callback into a LiveData observer of nullable strings and forwards each new value
 * unchanged.
 */
package com.galvovia.iseasytotravel.module.subway

import androidx.lifecycle.Observer

/**
 * 定义一个类来实现Observer接口
 */
class ChangeObserver(private val observeFlag: Int, private val changeCallback: (String?) -> Unit) :
    Observer<String?> {
    // 不论observeFlag为何值，均直接回调
    override fun onChanged(value: String?) {
        changeCallback(value)
    }
}
