/*
 * Gives Koin a factory that builds a BuyVipViewModel, taking its one constructor argument from the
 * scope by type.
 */
package com.privatix.phonering.di

import androidx.lifecycle.ViewModel
import com.privatix.phonering.module.mine.BuyVipViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition: builds [BuyVipViewModel] from the scope's Application.
 */
object BuyVipViewModelDefinition : Function2<Scope, DefinitionParameters, ViewModel> {

    /**
     * The parameters passed in when the model is injected are never read.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        // scope.get() takes its type from the constructor, and Koin throws if nothing is bound for
        // that type.
        return BuyVipViewModel(
            scope.get()
        )
    }
}
