package app.ads

import android.app.Activity

import com.google.android.ump.ConsentInformation

class ConsentFormShowListener(
    private val owner: AdsManager,
    private val activity: Activity
) :
    ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        // formAvailable is null when consentInformation is null, so the next line throws then.
        val formAvailable = owner.consentInformation?.let { it.isConsentFormAvailable }
        if (formAvailable!!) {
            // Ads are loaded only when the checked reference holds a value.
            AdsManager.loadAds(owner, activity)
        } else {
            owner.consentCallback?.invoke()
        }
    }
}
