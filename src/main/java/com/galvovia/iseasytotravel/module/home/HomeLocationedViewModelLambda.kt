package com.galvovia.iseasytotravel.module.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The [androidx.lifecycle.ViewModel] that the created delegated property returns.
 */
class HomeLocationedViewModelLambda( fragment: Fragment,qualifier: Qualifier? ,owner: ( () -> ViewModelOwner),parameters: ParametersDefinition?):Function0<ViewModel> {

    /**
     * On each call, passes the stored fragment, qualifier, owner, parameters and
     * HomeLocationedViewModel::class to getViewModel. Qualifier and parameters may be null.
     */
    override fun invoke(): ViewModel {
        return  fragment.getViewModel(qualifier, owner = owner, clazz = HomeLocationedViewModel::class, parameters = parameters)
    }
    private val fragment:Fragment  = fragment
    private val qualifier:Qualifier? = qualifier
    private val owner:( () -> ViewModelOwner) = owner

    private val parameters:ParametersDefinition? = parameters

}
