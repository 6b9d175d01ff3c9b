/*
 * Handles clicks in one of two ways, chosen by kind. With kind 0 it cancels a dialog and re-checks
 * a row's collect toggle. With any other kind it asks the subway fragment's reward manager to show
 * a reward with an auto-load listener, then dismisses the dialog held in a Ref. target and param
 * are cast to match kind, so a mismatched pair throws ClassCastException on click.
 */
package com.galvovia.iseasytotravel.module.collect

import android.app.Dialog
import android.view.View
import com.galvovia.iseasytotravel.databinding.ItemCollectBusDetailBinding
import com.galvovia.iseasytotravel.module.subway.HomeSubwayFragment
import com.galvovia.iseasytotravel.module.subway.SubwayRewardAutoLoadListener
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref

class ClickDispatchListener(
    private val target: View.OnCreateContextMenuListener?,
    private val param: Any?,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val dialog = target as Dialog?
                val binding = param as ItemCollectBusDetailBinding
                dialog?.cancel()
                // Re-checking undoes the uncheck that opened the dialog, and CollectCheckListener
                // ignores checked=true, so no new dialog opens.
                binding.clickCollect.isChecked = true
            }
            else -> {
                val outer = target as HomeSubwayFragment
                val dialogRef = param as Ref.ObjectRef<*>
                outer.rewardManagerLazy.value.show("YOUR_REWARD_PLACEMENT_ID", SubwayRewardAutoLoadListener(outer))

                // The dialog is read from the Ref only after show is requested, and its element
                // may still be null.
                val dialog = dialogRef.element as CommonBindDialog<*>?
                dialog?.dismiss()
            }
        }
    }
}
