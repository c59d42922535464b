/*
 * Koin definition that builds the AdsApi as a WallpaperRemoteDataSource around the scope's
 * ApiService, ignoring definition parameters.
 */
package app.di

import app.data.remote.WallpaperRemoteDataSource
import app.data.remote.ads.AdsApi
import id.utasidaj.wallpapermotogp.data.remote.service.ApiService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val AdsApiFactory: (Scope, DefinitionParameters) -> AdsApi
    get() = { scope: Scope, _: DefinitionParameters ->
        WallpaperRemoteDataSource(scope.get<ApiService>())
    }
