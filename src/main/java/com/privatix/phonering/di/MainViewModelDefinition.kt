package com.privatix.phonering.di

import androidx.lifecycle.ViewModel
import com.privatix.phonering.module.main.MainViewModel
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition: builds [MainViewModel] from the scope's Application.
 */
object MainViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {

    /**
     * Parameters in p2 are never read, so values passed at injection time are ignored. The
     * Application comes from p1 by type.
     */
    override operator fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
        return MainViewModel(
            p1.get()
        )
    }
}
