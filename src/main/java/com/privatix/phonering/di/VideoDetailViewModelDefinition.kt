package com.privatix.phonering.di

import androidx.lifecycle.ViewModel
import com.privatix.phonering.module.video.VideoDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition: builds [VideoDetailViewModel] from the scope's Application and SavedStateHandle.
 */
object VideoDetailViewModelDefinition : Function2<Scope, DefinitionParameters, ViewModel> {

    /**
     * [parameters] is ignored. Both get() calls infer their types from the constructor positions, and an
     * unregistered type throws when the model is built.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        return VideoDetailViewModel(
            scope.get(),
            scope.get()
        )
    }
}
