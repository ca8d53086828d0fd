package com.privatix.phonering.di

import androidx.lifecycle.ViewModel
import com.privatix.phonering.module.video.VideoDetailItemViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition: builds [VideoDetailItemViewModel] from the scope's Application, SavedStateHandle and ring data source.
 */
object VideoDetailItemViewModelDefinition : Function2<Scope, DefinitionParameters, ViewModel> {

    /**
     * [parameters] is not read. Each get() takes its type from the matching constructor parameter, and Koin
     * throws if that type has no definition.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        return VideoDetailItemViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
