/*
 * Shows a search box with two lists: place suggestions and saved history addresses. InputViewModel
 * fills its searchResults list, which the suggestion adapter reads directly, and then sets
 * searchTrigger; the observer here redraws that list and relabels the search button. History rows
 * are read once from LitePal in initView, before the history adapter is attached. Each row passes
 * its Address or HistoryAddress, along with this fragment, to a click listener.
 */
package com.galvovia.iseasytotravel.module.planning

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.common.module.AddressClickListener
import com.welsalia.common.module.wechatlogin.SearchButtonClickListener
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.data.bean.Address
import com.galvovia.iseasytotravel.data.bean.HistoryAddress
import com.galvovia.iseasytotravel.data.bean.HistoryAddressBean
import com.galvovia.iseasytotravel.databinding.FragmentInputBinding
import com.galvovia.iseasytotravel.databinding.ItemInputBinding
import com.galvovia.iseasytotravel.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal
import statusbar.ActivityBarHelper

class InputFragment : MYBaseFragment<FragmentInputBinding, InputViewModel>() {

    override val mViewModel: InputViewModel by viewModel()

    /**
     * Assigned in initView from the stored history rows. It must be set before historyAdapter is
     * attached, because getItemCount reads it and an unassigned lateinit throws.
     */
    lateinit var historyAddresses: List<HistoryAddress>

    inner class AddressViewHolder(val binding: ItemInputBinding) : RecyclerView.ViewHolder(binding.root)
    inner class HistoryViewHolder(val binding: ItemInputBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Reads mViewModel.searchResults directly instead of keeping a copy, so new results only
     * appear after the searchTrigger observer calls notifyDataSetChanged.
     */
    private val inputAdapter: RecyclerView.Adapter<AddressViewHolder> by lazy {
        object : RecyclerView.Adapter<AddressViewHolder>() {
            private val fragment = this@InputFragment
            private val highlightSpan = ForegroundColorSpan(Color.parseColor("#0046EB"))

            override fun getItemCount(): Int {
                return fragment.mViewModel.searchResults.size
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
                val binding = DataBindingUtil.inflate<ItemInputBinding>(LayoutInflater.from(parent.context), R.layout.item_input, parent, false)
                return AddressViewHolder(binding)
            }

            override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
                val binding = holder.binding
                // The cast holds because InputViewModel.search only adds Address objects to
                // searchResults.
                val address = fragment.mViewModel.searchResults[position] as Address
                val s = SpannableString(address.xyname)
                val xyname = address.xyname
                val searchText = fragment.mViewBinding.inputContentEt.text.toString()  // 搜索文本
                // Finds the first match of the typed text in the name. For the name "Central Park"
                // and the text "Park", indexOf gives 8, so the range is 8 to 12. Text that does
                // not occur gives null.
                val range = xyname.indexOf(searchText).takeIf { it != -1 }?.let { start ->
                    start to start + searchText.length
                }
                // Without a match, both ends fall back to 0, which makes an empty span that
                // colours nothing. An empty search text also gives 0 to 0, because indexOf of an
                // empty string is 0.
                s.setSpan(highlightSpan, range?.first ?: 0, range?.second ?: 0, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                binding.tvAddress.text = s

                binding.root.setOnClickListener(AddressClickListener(1, address, fragment))
            }

        }
    }

    /**
     * Filled once from historyAddresses. Every row shows the history icon and the stored address
     * text.
     */
    private val historyAdapter: RecyclerView.Adapter<HistoryViewHolder> by lazy {
        object : RecyclerView.Adapter<HistoryViewHolder>() {
            private val fragment = this@InputFragment
            override fun getItemCount(): Int {
                return historyAddresses.size
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
                val binding = DataBindingUtil.inflate<ItemInputBinding>(LayoutInflater.from(parent.context), R.layout.item_input, parent, false)
                return HistoryViewHolder(binding)
            }

            override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
                val binding = holder.binding
                binding.ivIcon.setImageResource(R.drawable.ic_address_history)
                val address = historyAddresses[position]
                binding.tvAddress.text = address.address
                binding.root.setOnClickListener(HistoryAddressClickListener(address, fragment))
            }

        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        ActivityBarHelper.setTranslucentStatusBar(requireActivity())
        ActivityBarHelper.setLightStatusBar(activity)
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        // When AppConfig.isEditingEnd is set, the hint asks for a destination.
        if (AppConfig.isEditingEnd) {
            mViewBinding.inputContentEt.hint = "请输入终点"
        }

        // Loads every saved HistoryAddressBean row. Each row becomes a HistoryAddress built from
        // its address and imlgn.
        val bean = LitePal.findAll(HistoryAddressBean::class.java)

        historyAddresses = bean.map {
            HistoryAddress(it.address, it.imlgn)
        }

        // Hides the whole history section when nothing is saved, and View.GONE makes it take no
        // space.
        if (historyAddresses.isEmpty()) {
            mViewBinding.llHistory.visibility = View.GONE
        } else {
            mViewBinding.llHistory.visibility = View.VISIBLE
        }

        // Each time searchTrigger is set, the whole suggestion list is redrawn. The button reads
        // 搜索 while there are no results and 取消 once there are some.
        mViewModel.searchTrigger.observe(this, CallbackObserver(CallbackObserver.DEFAULT_TYPE) {
            inputAdapter.notifyDataSetChanged()
            if (mViewModel.searchResults.isEmpty()) {
                mViewBinding.searchResultBtn.text = "搜索"
            } else {
                mViewBinding.searchResultBtn.text = "取消"
            }
        })

        mViewBinding.recyclerViewSearch.adapter = inputAdapter
        mViewBinding.recyclerViewSearch.layoutManager = LinearLayoutManager(requireContext())

        mViewBinding.recyclerViewHistory.adapter = historyAdapter
        mViewBinding.recyclerViewHistory.layoutManager = LinearLayoutManager(requireContext())

        mViewBinding.searchResultBtn.setOnClickListener(SearchButtonClickListener(1, mViewBinding, this))


        // Only clears the text field. The suggestion list keeps its rows until the next search
        // result arrives.
        mViewBinding.llClear.setOnClickListener {
            mViewBinding.inputContentEt.setText("")
        }

        showNativeAd("banner_history_ad", mViewBinding.adContainer)

    }
}
