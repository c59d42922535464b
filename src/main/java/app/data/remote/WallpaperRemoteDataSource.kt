/*
 * Serves AdsApi by passing the key unchanged to ApiService's getAdsJson request.
 */
package app.data.remote

import app.data.remote.ads.AdsApi
import id.utasidaj.wallpapermotogp.data.remote.service.ApiService

class WallpaperRemoteDataSource(private val apiService: ApiService) : AdsApi {
    override fun getAdsJson(key: String) = apiService.getAdsJson(key)
}
