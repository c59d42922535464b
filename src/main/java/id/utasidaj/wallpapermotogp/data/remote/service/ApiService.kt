/*
 * Retrofit API: getAdsJson requests {key}.json relative to the base URL and emits the parsed
 * AdsJsonResponse once.
 */
package id.utasidaj.wallpapermotogp.data.remote.service

import id.utasidaj.wallpapermotogp.data.remote.response.AdsJsonResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiService {
    @GET("{key}.json")
    fun getAdsJson(@Path("key") key: String): Single<AdsJsonResponse>
}
