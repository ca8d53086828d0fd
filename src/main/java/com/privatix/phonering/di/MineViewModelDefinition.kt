package com.privatix.phonering.di

import androidx.lifecycle.ViewModel
import com.privatix.phonering.module.mine.MineViewModel
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition: builds [MineViewModel] from the scope's Application.
 */
object MineViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {

    /**
     * p2 is ignored. The single get() infers the Application type from the constructor, and fails
     * at creation if nothing is bound for it.
     */
    override operator fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
        return MineViewModel(
            p1.get()
        )
    }
}
