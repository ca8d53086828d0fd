package com.privatix.phonering.di

import androidx.lifecycle.ViewModel
import com.privatix.phonering.module.video.VideoListViewModel
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition: builds [VideoListViewModel] from the scope's Application, SavedStateHandle and ring data source.
 */
object VideoListViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {

    /**
     * Injection-time parameters in p2 are dropped. The three dependencies are looked up by the
     * constructor's parameter types, and any missing binding throws.
     */
    override operator fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
        return VideoListViewModel(
            p1.get(),
            p1.get(),
            p1.get()
        )
    }
}
