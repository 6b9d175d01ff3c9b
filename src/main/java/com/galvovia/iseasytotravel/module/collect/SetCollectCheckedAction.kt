/*
 * A no-argument function that re-checks a row's collect toggle, which does not open
 * CollectCheckListener's dialog.
 */
package com.galvovia.iseasytotravel.module.collect

import com.galvovia.iseasytotravel.databinding.ItemCollectBusDetailBinding

class SetCollectCheckedAction(private val binding: ItemCollectBusDetailBinding) : () -> Unit {

    override fun invoke() {
        binding.clickCollect.isChecked = true
    }
}
