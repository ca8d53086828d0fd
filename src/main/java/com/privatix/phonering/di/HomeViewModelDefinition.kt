package com.privatix.phonering.di

import androidx.lifecycle.ViewModel
import com.privatix.phonering.module.home.HomeViewModel
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition: builds [HomeViewModel] from the scope's Application, SavedStateHandle and ring data source.
 */
object HomeViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {

    /**
     * p2 is never read. Each of the three get() calls resolves the type declared at that
     * constructor position, and missing bindings throw.
     */
    override operator fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
        return HomeViewModel(
            p1.get(),
            p1.get(),
            p1.get()
        )
    }
}
