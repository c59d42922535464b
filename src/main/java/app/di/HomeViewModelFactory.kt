/*
 * Koin definition that creates a HomeViewModel from the scope's PhotoRepository and
 * LocalDataSource, ignoring definition parameters. Resolution fails if either is unregistered.
 */
package app.di

import app.data.remote.ads.PhotoRepository
import app.ui.viewmodel.HomeViewModel
import app.utils.local.LocalDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val HomeViewModelFactory: (Scope, DefinitionParameters) -> HomeViewModel
    get() = { scope: Scope, _: DefinitionParameters ->
        HomeViewModel(
            scope.get<PhotoRepository>(),
            scope.get<LocalDataSource>()
        )
    }
