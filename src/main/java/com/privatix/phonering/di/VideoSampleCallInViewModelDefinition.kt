package com.privatix.phonering.di

import androidx.lifecycle.ViewModel
import com.privatix.phonering.module.video.VideoSampleCallInViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition: builds [VideoSampleCallInViewModel] from the scope's Application and SavedStateHandle.
 */
object VideoSampleCallInViewModelDefinition : Function2<Scope, DefinitionParameters, ViewModel> {

    /**
     * [parameters] is unused. Each get() resolves by the matching constructor parameter's type, so
     * reordering the constructor needs no change here.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        return VideoSampleCallInViewModel(
            scope.get(),
            scope.get()
        )
    }
}
