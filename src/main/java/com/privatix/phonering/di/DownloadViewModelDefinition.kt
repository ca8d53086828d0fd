package com.privatix.phonering.di

import androidx.lifecycle.ViewModel
import com.privatix.phonering.module.mine.DownloadViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition: builds [DownloadViewModel] from the scope's Application and SavedStateHandle.
 */
object DownloadViewModelDefinition : Function2<Scope, DefinitionParameters, ViewModel> {

    /**
     * [parameters] is ignored. Both get() calls infer their type from DownloadViewModel's constructor, and
     * Koin throws if either type is unbound.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        return DownloadViewModel(
            scope.get(),
            scope.get()
        )
    }
}
