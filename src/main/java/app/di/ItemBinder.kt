package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Hands out the text binder the list rows bind through. */
object ItemBinder : (Scope, DefinitionParameters) -> com.welsalia.modulecommon.util.ItemBinder {
    /**
     * Hands out the one shared object; the parameters go unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = com.welsalia.modulecommon.util.ItemBinder
}
