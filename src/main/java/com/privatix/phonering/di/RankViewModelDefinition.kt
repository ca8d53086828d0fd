package com.privatix.phonering.di

import androidx.lifecycle.ViewModel
import com.privatix.phonering.module.home.RankViewModel
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition: builds [RankViewModel] from the scope's Application.
 */
object RankViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {

    /**
     * Only p1 is used. get() infers the Application type from the constructor, and it fails at
     * creation if none is registered.
     */
    override operator fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
        return RankViewModel(
            p1.get()
        )
    }
}
