package app.ads

import a.e.b.b.f.f.b1
import a.e.b.b.f.f.s
import a.e.b.b.f.f.v1
import a.e.b.b.f.f.x

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Window

import com.google.android.gms.internal.consent_sdk.zzk
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class ConsentFormLoadListener(private val host: AdsManager, private val activity: Activity) :
    UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    override fun onConsentFormLoadSuccess(consentForm: ConsentForm?) {
        // Throws if consentInformation has not been set before the form loads.
        val consentInformation = host.consentInformation!!
        // The form is shown only when the stored consent_status equals 2, with 0 used if it is
        // absent. Otherwise nothing happens.
        if ((consentInformation as v1).a.a.getInt("consent_status", 0) == 2) {
            val dismissListener = object : ConsentForm.OnConsentFormDismissedListener {
                override fun onConsentFormDismissed(error: FormError?) {
                    // Ads load after the form is dismissed, whether or not an error is passed.
                    AdsManager.loadAds(host, activity)
                    host.consentCallback
                }
            }
            // Shows the consent form in a full-screen dialog.
            val form = consentForm as s
            val handler: Handler = b1.a
            // Showing off the main thread throws instead of posting to the handler.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw IllegalStateException("Method must be call on main thread.")
            }
            // The flag lets the form show at most once. Later calls report error code 3 through
            // the dismiss listener.
            if (!form.h.compareAndSet(false, true)) {
                dismissListener.onConsentFormDismissed(zzk(3, "ConsentForm#show can only be invoked once.").a())
            } else {
                val lifecycleCallbacks = x(form, activity)
                form.a.registerActivityLifecycleCallbacks(lifecycleCallbacks)
                form.k.set(lifecycleCallbacks)
                form.b.a = activity
                val dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar)
                dialog.setContentView(form.g)
                // With cancelling off, back presses cannot close the dialog; only the form
                // dismisses it.
                dialog.setCancelable(false)
                val window: Window? = dialog.window
                if (window == null) {
                    dismissListener.onConsentFormDismissed(zzk(3, "Activity with null windows is passed in.").a())
                } else {
                    // -1 is MATCH_PARENT for both width and height, and ColorDrawable(0) is fully
                    // transparent.
                    window.setLayout(-1, -1)
                    window.setBackgroundDrawable(ColorDrawable(0))
                    // Stored before show() so the listener is in place for any dismissal.
                    form.j.set(dismissListener)
                    dialog.show()
                    form.f = dialog
                }
            }
        }
    }

}
