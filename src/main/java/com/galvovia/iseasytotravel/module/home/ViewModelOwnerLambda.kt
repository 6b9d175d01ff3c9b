package com.galvovia.iseasytotravel.module.home

import androidx.fragment.app.Fragment

/**
 * Возвращает владельца [androidx.lifecycle.ViewModel] для фрагмента.
 */
class ViewModelOwnerLambda(val moudule:Fragment):Function0<r6.a_2> {
    /**
     * Called on each access, passing the stored fragment to r6.a_2.a_3.a.
     */
    override fun invoke(): r6.a_2 {
        return  r6.a_2.a_3.a(moudule)
    }

}
