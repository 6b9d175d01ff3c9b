package com.galvovia.iseasytotravel.module.home

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * Возвращает владельца [androidx.lifecycle.ViewModel] для фрагмента.
 */
class ViewModelOwnerLambda(val moudule:Fragment):Function0<ViewModelOwner> {
    /**
     * Called on each access, passing the stored fragment to r6.a_2.a_3.a.
     */
    override fun invoke(): ViewModelOwner {
        return  ViewModelOwner.from(moudule)
    }

}
