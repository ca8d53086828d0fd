package com.privatix.phonering.di

import androidx.lifecycle.ViewModel
import com.privatix.phonering.module.home.RankViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition: builds [RankViewModel] from the scope's Application.
 */
object RankViewModelDefinition : Function2<Scope, DefinitionParameters, ViewModel> {

    /**
     * Only [scope] is used. get() infers the Application type from the constructor, and it fails at
     * creation if none is registered.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        return RankViewModel(
            scope.get()
        )
    }
}
