/*
 * Dismisses whatever dialog the shared reference holds at click time, so a dialog set after
 * construction still closes; an empty reference does nothing.
 */
package com.welsalia.common.module.mine.httplog

import android.view.View
import com.rainy.dialog.BaseDialog
import kotlin.jvm.internal.Ref

/** Closes the dialog held in [dialogRef]. */
class CloseClickListener(private val kind: Int, private val target: Any, private val dialogRef: Ref.ObjectRef<BaseDialog>) :
    View.OnClickListener {
    override fun onClick(view: View) {
        dialogRef.element?.dismiss()
    }
}
