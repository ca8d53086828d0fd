package com.privatix.phonering.di

import androidx.lifecycle.ViewModel
import com.privatix.phonering.module.main.MainViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition: builds [MainViewModel] from the scope's Application.
 */
object MainViewModelDefinition : Function2<Scope, DefinitionParameters, ViewModel> {

    /**
     * [parameters] is never read, so values passed at injection time are ignored. The
     * Application comes from [scope] by type.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        return MainViewModel(
            scope.get()
        )
    }
}
