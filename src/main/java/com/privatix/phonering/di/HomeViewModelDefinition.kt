package com.privatix.phonering.di

import androidx.lifecycle.ViewModel
import com.privatix.phonering.module.home.HomeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition: builds [HomeViewModel] from the scope's Application, SavedStateHandle and ring data source.
 */
object HomeViewModelDefinition : Function2<Scope, DefinitionParameters, ViewModel> {

    /**
     * [parameters] is never read. Each of the three get() calls resolves the type declared at that
     * constructor position, and missing bindings throw.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        return HomeViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
