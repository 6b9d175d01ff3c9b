package com.galvovia.iseasytotravel.module.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * [androidx.lifecycle.ViewModel], которой возвращает созданное делегатное свойство.
 */
class HomeLocationedViewModelLambda( module: Fragment,qualifier: b7.a_2? ,owner: ( () -> r6.a_2),parameters: Function0<*>?):Function0<ViewModel> {

    /**
     * On each call, passes the stored fragment, qualifier, owner, parameters and
     * HomeLocationedViewModel::class to b_2.a. Qualifier and parameters may be null.
     */
    override fun invoke(): ViewModel {
        return  org.koin.android.viewmodel.ext.android.b_2.a(moudule, qualifier, owner, HomeLocationedViewModel::class, parameters)
    }
    private val moudule:Fragment  = module
    private val qualifier:b7.a_2? = qualifier
    private val owner:( () -> r6.a_2) = owner

    private val parameters:Function0<*>? = parameters

}
