/*
 * Click listener that dismisses whatever dialog the shared reference holds at click time, so the
 * dialog may be assigned after this listener is created.
 */
package com.galvovia.iseasytotravel.module.subway

import android.view.View
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref

class DialogDismissListener(
    private val dialogRef: Ref.ObjectRef<CommonBindDialog<*>?>
) : View.OnClickListener {

    override fun onClick(view: View) {
        dialogRef.element?.dismiss()
    }
}
