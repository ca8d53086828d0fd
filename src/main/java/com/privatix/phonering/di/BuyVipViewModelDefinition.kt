package com.privatix.phonering.di

import androidx.lifecycle.ViewModel
import com.privatix.phonering.module.mine.BuyVipViewModel
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition: builds [BuyVipViewModel] from the scope's Application.
 */
object BuyVipViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {

    /**
     * Only the scope is used. get() takes its type from BuyVipViewModel's constructor parameter,
     * and an unbound type throws when the model is created.
     */
    override operator fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
        return BuyVipViewModel(
            p1.get()
        )
    }
}
