package com.welsalia.common.module.wechatlogin

import android.view.View
import com.galvovia.iseasytotravel.databinding.FragmentInputBinding
import com.galvovia.iseasytotravel.module.planning.InputFragment

/** The button reads 搜索 without results and 取消 with them: it searches the input, or clears both. */
class SearchButtonClickListener(private val type: Int, private val binding: FragmentInputBinding, private val fragment: InputFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.mViewModel
        if (viewModel.searchResults.isEmpty()) {
            viewModel.search(binding.inputContentEt.text.toString())
        } else {
            viewModel.searchResults.clear()
            binding.inputContentEt.setText("")
            viewModel.searchTrigger.value = true
        }
    }
}
