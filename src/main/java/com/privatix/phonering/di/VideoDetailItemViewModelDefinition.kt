package com.privatix.phonering.di

import androidx.lifecycle.ViewModel
import com.privatix.phonering.module.video.VideoDetailItemViewModel
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition: builds [VideoDetailItemViewModel] from the scope's Application, SavedStateHandle and ring data source.
 */
object VideoDetailItemViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {

    /**
     * p2 is not read. Each get() takes its type from the matching constructor parameter, and Koin
     * throws if that type has no definition.
     */
    override operator fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
        return VideoDetailItemViewModel(
            p1.get(),
            p1.get(),
            p1.get()
        )
    }
}
