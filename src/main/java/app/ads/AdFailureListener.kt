/*
 * AdMob ad listener; every callback except load failure keeps the base AdListener behavior.
 */
package app.ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdFailureListener : AdListener() {
    // Load failures are ignored.
    override fun onAdFailedToLoad(adError: LoadAdError) {
    }
}
