/*
 * Koin definition that creates a CategoryViewModel from the scope's AdsApi and LocalDataSource,
 * ignoring definition parameters. Resolution fails if either is unregistered.
 */
package app.di

import app.data.remote.ads.AdsApi
import app.ui.viewmodel.CategoryViewModel
import app.utils.local.LocalDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val CategoryViewModelFactory: (Scope, DefinitionParameters) -> CategoryViewModel
    get() = { scope: Scope, _: DefinitionParameters ->
        CategoryViewModel(
            scope.get<AdsApi>(),
            scope.get<LocalDataSource>()
        )
    }
