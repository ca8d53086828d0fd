package com.privatix.phonering.di

import androidx.lifecycle.ViewModel
import com.privatix.phonering.module.home.RankDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition: builds [RankDetailViewModel] from the scope's Application, SavedStateHandle and ring data source.
 */
object RankDetailViewModelDefinition : Function2<Scope, DefinitionParameters, ViewModel> {

    /**
     * [parameters] is unused. The three get() calls infer their types from the constructor positions, so
     * each constructor type needs a Koin definition.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        return RankDetailViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
