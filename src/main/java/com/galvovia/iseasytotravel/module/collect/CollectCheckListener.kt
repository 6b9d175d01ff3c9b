/*
 * Reacts to a collect toggle only when it becomes unchecked, by opening a confirm dialog built
 * from CancelDialogConfigurer on the adapter's fragment. Setting the toggle back to checked does
 * nothing here.
 */
package com.galvovia.iseasytotravel.module.collect

import android.widget.CompoundButton
import com.galvovia.iseasytotravel.data.database.table.BusCollect
import com.galvovia.iseasytotravel.databinding.ItemCollectBusDetailBinding
import com.rainy.dialog.BindDialogFactory

class CollectCheckListener(
    private val item: BusCollect,
    private val binding: ItemCollectBusDetailBinding,
    private val adapter: CollectLineAdapter
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (!isChecked) {
            BindDialogFactory.create(CancelDialogConfigurer(
                item,
                binding,
                adapter
            ))
                .show(adapter.collectFragment)
        }
    }
}
