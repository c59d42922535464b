/*
 * After consent info updates, the form is loaded through AdsManager if one exists, else the
 * owner's consent callback runs.
 */
package app.ads

import android.app.Activity

import com.google.android.ump.ConsentInformation

class ConsentFormShowListener(
    private val owner: AdsManager,
    private val activity: Activity
) :
    ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        // A null consentInformation yields null here, so the !! below throws.
        val formAvailable = owner.consentInformation?.let { it.isConsentFormAvailable }
        if (formAvailable!!) {
            // The consent form is loaded only when one is available.
            AdsManager.loadConsentForm(owner, activity)
        } else {
            owner.consentCallback?.invoke()
        }
    }
}
