package com.privatix.phonering.di

import androidx.lifecycle.ViewModel
import com.privatix.phonering.module.video.VideoListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition: builds [VideoListViewModel] from the scope's Application, SavedStateHandle and ring data source.
 */
object VideoListViewModelDefinition : Function2<Scope, DefinitionParameters, ViewModel> {

    /**
     * [parameters] is dropped. The three dependencies are looked up by the
     * constructor's parameter types, and any missing binding throws.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        return VideoListViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
