/*
 * When the consent-info update fails, the owner's consent callback still runs, without any form.
 */
package app.ads

import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

class ConsentInfoListener(private val owner: AdsManager) :
    ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(error: FormError?) {
        owner.consentCallback?.invoke()
    }
}
