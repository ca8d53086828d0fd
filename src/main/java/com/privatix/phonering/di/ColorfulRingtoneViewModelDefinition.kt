package com.privatix.phonering.di

import androidx.lifecycle.ViewModel
import com.privatix.phonering.module.colorfulringtone.ColorfulRingtoneViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition: builds [ColorfulRingtoneViewModel] from the scope's Application, SavedStateHandle and ring data source.
 */
object ColorfulRingtoneViewModelDefinition : Function2<Scope, DefinitionParameters, ViewModel> {

    /**
     * [parameters] is not consulted. Each get() resolves whatever type the constructor declares at that
     * position, so every one of those types needs a definition.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        return ColorfulRingtoneViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
