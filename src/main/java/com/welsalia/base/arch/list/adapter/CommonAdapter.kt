package com.welsalia.base.arch.list.adapter

import androidx.databinding.ViewDataBinding

/** A [BaseAdapter] whose rows may be of any binding type. */
typealias CommonAdapter<T> = BaseAdapter<T, ViewDataBinding>
