package app.ads

import a.e.b.b.f.f.v1

import android.app.Activity

import com.google.android.ump.ConsentInformation

class ConsentFormShowListener(
    private val owner: AdsManager,
    private val activity: Activity
) :
    ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        // formAvailable is null when consentInformation is null, so the next line throws then.
        val formAvailable = owner.consentInformation?.let { (it as v1).c.b.get() != null }
        if (formAvailable!!) {
            // Ads are loaded only when the checked reference holds a value.
            AdsManager.loadAds(owner, activity)
        } else {
            owner.consentCallback
        }
    }
}
