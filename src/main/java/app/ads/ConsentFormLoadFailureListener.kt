/*
 * When the consent form fails to load, runs the owner's stored consent callback, so the work
 * queued after consent still happens.
 */
package app.ads

import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class ConsentFormLoadFailureListener(private val owner: AdsManager) :
    UserMessagingPlatform.OnConsentFormLoadFailureListener {
    /**
     * No ads are loaded from this failure path.
     */
    override fun onConsentFormLoadFailure(error: FormError?) {
        owner.consentCallback?.invoke()
    }
}
