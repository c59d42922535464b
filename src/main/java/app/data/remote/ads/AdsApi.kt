/*
 * Declares a single call that fetches an AdsJsonResponse for a key as an Rx Single.
 */
package app.data.remote.ads

import io.reactivex.Single
import id.utasidaj.wallpapermotogp.data.remote.response.AdsJsonResponse

interface AdsApi {
    fun getAdsJson(key: String): Single<AdsJsonResponse>
}
