package com.privatix.phonering.di

import androidx.lifecycle.ViewModel
import com.privatix.phonering.module.video.VideoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition: builds [VideoViewModel] from the scope's Application, SavedStateHandle and ring data source.
 */
object VideoViewModelDefinition : Function2<Scope, DefinitionParameters, ViewModel> {

    /**
     * [parameters] is unused. The three get() calls infer their types from the constructor, and Koin throws
     * if any of them is unbound.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        return VideoViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
