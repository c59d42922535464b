/*
 * Shows a loaded UMP consent form only while the host's consent status is REQUIRED. After the user
 * dismisses it, AdsManager loads the form again and then the host's consent callback runs, whether
 * or not the dismissal reported an error.
 */
package app.ads

import android.app.Activity

import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class ConsentFormLoadListener(private val host: AdsManager, private val activity: Activity) :
    UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    override fun onConsentFormLoadSuccess(consentForm: ConsentForm?) {
        // The host's consentInformation must be set before this runs, or the !! throws.
        val consentInformation = host.consentInformation!!
        // The form is shown only when consent is required. Otherwise nothing happens.
        if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
            val dismissListener = object : ConsentForm.OnConsentFormDismissedListener {
                override fun onConsentFormDismissed(error: FormError?) {
                    AdsManager.loadConsentForm(host, activity)
                    host.consentCallback?.invoke()
                }
            }
            // A null form throws here, but only when consent is required.
            consentForm!!.show(activity, dismissListener)
        }
    }

}
