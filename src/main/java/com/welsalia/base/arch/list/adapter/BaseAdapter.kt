package com.welsalia.base.arch.list.adapter

import adapter.ItemAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of [T] over DiffUtil: each row is the binding of [getItemLayoutId] with its item set as
 * variable [variableId]. A click on the row, or on a clickable view inside it, reaches
 * [onItemClickListener] with the row, the clicked view, the item and its position. A positive
 * [maxCount] shows at most that many items.
 */
abstract class BaseAdapter<T, B : ViewDataBinding>(
    private val variableId: Int,
    diffCallback: DiffUtil.ItemCallback<T>,
    private val onItemClickListener: ItemAdapter.OnItemClickListener<T>? = null,
    private val maxCount: Int = 0,
) : ListAdapter<T, BaseViewHolder<B>>(diffCallback) {

    abstract fun getItemLayoutId(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<B> {
        val binding: B = DataBindingUtil.inflate(LayoutInflater.from(parent.context), getItemLayoutId(), parent, false)
        val holder = BaseViewHolder(binding)
        if (onItemClickListener != null) listenClicks(holder, holder.itemView)
        return holder
    }

    private fun listenClicks(holder: BaseViewHolder<B>, view: View) {
        if (view === holder.itemView || view.isClickable) {
            view.setOnClickListener { clicked ->
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onItemClickListener!!.onItemClick(holder.itemView, clicked, getItem(position), position)
                }
            }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) listenClicks(holder, view.getChildAt(i))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<B>, position: Int) {
        holder.binding.setVariable(variableId, getItem(position))
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = super.getItemCount().let { if (maxCount > 0) minOf(it, maxCount) else it }
}
