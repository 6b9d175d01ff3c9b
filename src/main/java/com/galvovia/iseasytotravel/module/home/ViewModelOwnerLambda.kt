package com.galvovia.iseasytotravel.module.home

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * Returns the owner of the fragment's [androidx.lifecycle.ViewModel].
 */
class ViewModelOwnerLambda(val fragment:Fragment):Function0<ViewModelOwner> {
    /**
     * Called on each access, passing the stored fragment to ViewModelOwner.from.
     */
    override fun invoke(): ViewModelOwner {
        return  ViewModelOwner.from(fragment)
    }

}
