package pay

import android.app.Dialog
import android.view.View
import com.galvovia.iseasytotravel.module.mine.vip.VipFragment
import com.welsalia.common.data.bean.GoodInfo

/** The back dialog's pay button: closes the dialog and pays for [goodInfo]. */
class PayClickListener(private val kind: Int, private val fragment: VipFragment, private val goodInfo: GoodInfo, private val dialog: Dialog) :
    View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        fragment.pay(goodInfo)
    }
}
