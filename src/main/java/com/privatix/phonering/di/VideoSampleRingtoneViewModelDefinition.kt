package com.privatix.phonering.di

import androidx.lifecycle.ViewModel
import com.privatix.phonering.module.video.VideoSampleRingtoneViewModel
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition: builds [VideoSampleRingtoneViewModel] from the scope's Application and SavedStateHandle.
 */
object VideoSampleRingtoneViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {

    override operator fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
        // Injection parameters in p2 are unused. Both dependencies are resolved by the
        // constructor's declared types, so each must be bound in scope.
        return VideoSampleRingtoneViewModel(
            p1.get(),
            p1.get()
        )
    }
}
