package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Hands out the back-key handler of the permission dialogs. */
object NavBackClickListener : (Scope, DefinitionParameters) -> com.welsalia.permission.NavBackClickListener {
    /**
     * The same shared object every time; both parameters go unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = com.welsalia.permission.NavBackClickListener
}
