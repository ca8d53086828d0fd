package com.privatix.phonering.di

import androidx.lifecycle.ViewModel
import com.privatix.phonering.module.home.SearchViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition: builds [SearchViewModel] from the scope's Application, SavedStateHandle and ring data source.
 */
object SearchViewModelDefinition : Function2<Scope, DefinitionParameters, ViewModel> {

    /**
     * [parameters] is discarded. The dependencies come from the scope by
     * constructor parameter type, so each type must be registered.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        return SearchViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
