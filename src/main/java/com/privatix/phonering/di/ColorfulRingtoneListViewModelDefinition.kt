package com.privatix.phonering.di

import androidx.lifecycle.ViewModel
import com.privatix.phonering.module.colorfulringtone.ColorfulRingtoneListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition: builds [ColorfulRingtoneListViewModel] from the scope's Application, SavedStateHandle and ring data source.
 */
object ColorfulRingtoneListViewModelDefinition : Function2<Scope, DefinitionParameters, ViewModel> {

    /**
     * [parameters] is unused. All three arguments are resolved by the types the constructor declares, so the
     * order follows the constructor and not the registration.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        return ColorfulRingtoneListViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
