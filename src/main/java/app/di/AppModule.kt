/*
 * Koin wiring for preferences, the photo database behind PhotoRepository, a Retrofit ApiService
 * built from the api_base_url string, the AdsApi and two view models.
 */
package app.di

import app.ads.AdsManager
import app.data.local.PhotoDatabase
import app.data.remote.ads.PhotoRepository
import app.utils.local.LocalDataSource
import id.utasidaj.wallpapermotogp.R
import id.utasidaj.wallpapermotogp.data.remote.service.ApiService
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

val appModule = module {
    single { LocalDataSource(androidContext()) }
    // There is one shared database, so a favourite toggled on one screen reaches every observer.
    single<PhotoRepository> { PhotoDatabase(androidContext()) }
    // factory gives each injection its own AdsManager, so banners and interstitials stay per
    // screen.
    factory { AdsManager(get()) }
    single {
        Retrofit.Builder()
            .baseUrl(androidContext().getString(R.string.api_base_url))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
    single(definition = AdsApiFactory)
    viewModel(definition = HomeViewModelFactory)
    viewModel(definition = CategoryViewModelFactory)
}
