package app.data.remote.ads

import h.a.o_2
import id.utasidaj.wallpapermotogp.data.remote.response.AdsJsonResponse

/**
 * Source of the AdsJsonResponse for a given key.
 */
interface AdsApi {
    fun getAdsJson(key: String): o_2<AdsJsonResponse>
}
