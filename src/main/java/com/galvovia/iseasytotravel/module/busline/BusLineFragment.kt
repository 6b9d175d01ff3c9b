/*
 * Runs the bus-line search page: typed keywords go to BusLineViewModel.search, and results come
 * back through onSearchSuccess and onSearchError, which fill or clear the result list. Opening a
 * found line records it in the LitePal history table, refreshes the history list and hands the
 * line to BusLineClickListener. Both adapters detach each collect box's listener before its stored
 * state is applied and attach it afterwards, so applying the state fires no listener.
 */
package com.galvovia.iseasytotravel.module.busline

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ActionClickListener
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.data.bean.HistoryBusLineBean
import com.galvovia.iseasytotravel.data.net.response.rtbus.luxian.LuXianBusRes
import com.galvovia.iseasytotravel.data.net.response.rtbus.luxian.LuXianRes
import com.galvovia.iseasytotravel.databinding.FragmentBusLineBinding
import com.galvovia.iseasytotravel.databinding.ItemBusLine2Binding
import com.galvovia.iseasytotravel.databinding.ItemBusLineBinding
import com.galvovia.iseasytotravel.module.base.MYBaseFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.litepal.LitePal

/**
 * Bus-line search in the city of the arguments ("intent_lu_xian_bus_params", "intent_lu_xian_bus_lng"):
 * the lines found, each with its collect box, and the lines opened before (the history).
 */
class BusLineFragment : MYBaseFragment<FragmentBusLineBinding, BusLineViewModel>(), BusLineViewModel.SearchCallback {
    /**
     * The fragment's arguments are passed to the model's Koin factory as its parameters.
     */
    override val mViewModel: BusLineViewModel by viewModel { parametersOf(arguments) }
    private val busLineAdapter by lazy { BusLineAdapter() }
    val historyAdapterLazy = lazy { HistoryAdapter() }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        // This is set before any search, so the model's replies reach onSearchSuccess and
        // onSearchError.
        mViewModel.callback = this
        mViewBinding.rvResult.layoutManager = LinearLayoutManager(context)
        mViewBinding.rvResult.adapter = busLineAdapter
        mViewBinding.rvHistory.layoutManager = LinearLayoutManager(context)
        mViewBinding.rvHistory.adapter = historyAdapterLazy.value
        mViewBinding.tvSearch.setOnClickListener { search() }
        mViewBinding.tvClear.setOnClickListener(ActionClickListener(this, 1))
        showHistory()
    }

    fun search() {
        val keywords = mViewBinding.etSearch.text.toString().trim()
        // Surrounding spaces are trimmed, and an empty or all-space box sends no search.
        if (keywords.isNotEmpty()) mViewModel.search(keywords)
    }

    override fun onSearchSuccess(res: LuXianRes) {
        mViewBinding.tvReason.visibility = View.GONE
        busLineAdapter.submitList(res.returl_list)
    }

    override fun onSearchError(errorReason: String, searchKeyWords: String) {
        // An error empties the results, so old lines do not sit under the reason text.
        busLineAdapter.submitList(emptyList())
        mViewBinding.tvReason.text = errorReason
        mViewBinding.tvReason.visibility = View.VISIBLE
    }

    /** Keeps [line] as the latest entry of the history, then opens its real-time map. */
    private fun openLine(line: LuXianBusRes, view: View) {
        // Every row with this line id is deleted before saving, which keeps one history row per
        // line, now the last one saved.
        LitePal.deleteAll(HistoryBusLineBean::class.java, "bus_linestrid = ?", line.bus_linestrid ?: "")
        line.run { HistoryBusLineBean(bus_linestrid, bus_linenum, bus_staname, bus_stastan, bus_endstan) }.save()
        showHistory()
        BusLineClickListener(line, this).onClick(view)
    }

    private fun showHistory() {
        // The rows are shown in the reverse of findAll's order, and the section is hidden while
        // the table is empty.
        val history = LitePal.findAll(HistoryBusLineBean::class.java).asReversed()
        historyAdapterLazy.value.submitList(history)
        mViewBinding.llHistory.visibility = if (history.isEmpty()) View.GONE else View.VISIBLE
    }

    /** The lines found; a row opens the line, its box collects it. */
    inner class BusLineAdapter : BaseAdapter<LuXianBusRes, ItemBusLine2Binding>(24, ListHelper.getSimpleItemCallback()) {
        /**
         * These give any code holding this adapter the fragment and the model's collect DAO.
         */
        val lifecycleOwner: LifecycleOwner get() = this@BusLineFragment
        val busCollectDao get() = mViewModel.busCollectDao

        fun getData(position: Int): LuXianBusRes = getItem(position)

        override fun getItemLayoutId() = R.layout.item_bus_line_2

        override fun onBindViewHolder(holder: BaseViewHolder<ItemBusLine2Binding>, position: Int) {
            super.onBindViewHolder(holder, position)
            val line = getItem(position)
            // Each row captures its own line, and a click goes through openLine, so it also
            // updates the history.
            holder.binding.root.setOnClickListener { openLine(line, it) }
            holder.binding.clickCollect.setOnCheckedChangeListener(null)
            // The stored state is read in a coroutine on the fragment's lifecycleScope, and the
            // listener for the bound position is attached only after that state is applied.
            lifecycleScope.launch {
                collectState(holder.binding, this@BusLineFragment, line)
                holder.binding.clickCollect.setOnCheckedChangeListener(BusLineAdapterCheckListener(this@BusLineAdapter, position))
            }
        }
    }

    /** The lines opened before, newest first. */
    inner class HistoryAdapter : BaseAdapter<HistoryBusLineBean, ItemBusLineBinding>(24, ListHelper.getSimpleItemCallback()) {
        override fun getItemLayoutId() = R.layout.item_bus_line

        override fun onBindViewHolder(holder: BaseViewHolder<ItemBusLineBinding>, position: Int) {
            super.onBindViewHolder(holder, position)
            val line = getItem(position).run { LuXianBusRes(bus_linestrid, bus_linenum, bus_staname, bus_stastan, bus_endstan) }
            // History rows open the line directly, without openLine, so opening one does not
            // reorder the history.
            holder.binding.root.setOnClickListener(BusLineClickListener(line, this@BusLineFragment))
            holder.binding.clickCollect.setOnCheckedChangeListener(null)
            // Here the collect state is read at once, inside the binding call, not in a coroutine.
            holder.binding.clickCollect.isChecked = BusLineCollectCountQuery(mViewModel, line.bus_linestrid ?: "").query()
            holder.binding.clickCollect.setOnCheckedChangeListener(BusLineToggleListener(line, this@BusLineFragment))
        }
    }
}
