package com.galvovia.iseasytotravel.module.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.adapter.BaseViewHolder

/** A list of [T] in rows of [layoutId]; a row click reaches [onItemClick] with its position. */
abstract class ClickListAdapter<T, B : ViewDataBinding>(private val layoutId: Int) : RecyclerView.Adapter<BaseViewHolder<B>>() {
    private var items: List<T> = emptyList()
    var onItemClick: ((Int) -> Unit)? = null

    abstract fun bind(binding: B, item: T)

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<T>?) {
        items = list.orEmpty()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<B> {
        val holder = BaseViewHolder<B>(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))
        holder.itemView.setOnClickListener {
            holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onItemClick?.invoke(it) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder<B>, position: Int) = bind(holder.binding, items[position])
}
