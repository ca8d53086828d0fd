package com.privatix.phonering.di

import androidx.lifecycle.ViewModel
import com.privatix.phonering.module.colorfulringtone.ColorfulRingtoneListViewModel
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition: builds [ColorfulRingtoneListViewModel] from the scope's Application, SavedStateHandle and ring data source.
 */
object ColorfulRingtoneListViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {

    /**
     * p2 is unused. All three arguments are resolved by the types the constructor declares, so the
     * order follows the constructor and not the registration.
     */
    override operator fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
        return ColorfulRingtoneListViewModel(
            p1.get(),
            p1.get(),
            p1.get()
        )
    }
}
