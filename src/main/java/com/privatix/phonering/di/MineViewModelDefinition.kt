package com.privatix.phonering.di

import androidx.lifecycle.ViewModel
import com.privatix.phonering.module.mine.MineViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition: builds [MineViewModel] from the scope's Application.
 */
object MineViewModelDefinition : Function2<Scope, DefinitionParameters, ViewModel> {

    /**
     * [parameters] is ignored. The single get() infers the Application type from the constructor, and fails
     * at creation if nothing is bound for it.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        return MineViewModel(
            scope.get()
        )
    }
}
