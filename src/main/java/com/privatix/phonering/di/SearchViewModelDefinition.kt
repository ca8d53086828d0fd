package com.privatix.phonering.di

import androidx.lifecycle.ViewModel
import com.privatix.phonering.module.home.SearchViewModel
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition: builds [SearchViewModel] from the scope's Application, SavedStateHandle and ring data source.
 */
object SearchViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {

    /**
     * Parameters passed through p2 are discarded. The dependencies come from the scope by
     * constructor parameter type, so each type must be registered.
     */
    override operator fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
        return SearchViewModel(
            p1.get(),
            p1.get(),
            p1.get()
        )
    }
}
