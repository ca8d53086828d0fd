package com.privatix.phonering.di

import androidx.lifecycle.ViewModel
import com.privatix.phonering.module.video.VideoSampleRingtoneViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition: builds [VideoSampleRingtoneViewModel] from the scope's Application and SavedStateHandle.
 */
object VideoSampleRingtoneViewModelDefinition : Function2<Scope, DefinitionParameters, ViewModel> {

    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        // The injection parameters are unused. Both dependencies are resolved by the
        // constructor's declared types, so each must be bound in scope.
        return VideoSampleRingtoneViewModel(
            scope.get(),
            scope.get()
        )
    }
}
