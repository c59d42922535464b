// UMP stand-in: no consent needed unless a test says so.
package com.google.android.ump;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public final class UserMessagingPlatform {
    private static int consentStatus = ConsentInformation.ConsentStatus.NOT_REQUIRED;
    private static Info consentInformation = new Info();

    public static ConsentInformation getConsentInformation(Context context) { return consentInformation; }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
            OnConsentFormLoadFailureListener onFailure) {
        // Succeeds at once and ignores onFailure; real UMP loads the form over the network and can
        // fail.
        onSuccess.onConsentFormLoadSuccess(new Form());
    }

    public static void setConsentRequired(boolean required) { consentStatus = required ? ConsentInformation.ConsentStatus.REQUIRED : ConsentInformation.ConsentStatus.NOT_REQUIRED; }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    private static class Info implements ConsentInformation {
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            onSuccess.onConsentInfoUpdateSuccess();
        }

        public int getConsentStatus() { return consentStatus; }
        public boolean isConsentFormAvailable() { return consentStatus == ConsentInformation.ConsentStatus.REQUIRED; }
    }

    private static class Form implements ConsentForm {
        public void show(Activity activity, OnConsentFormDismissedListener listener) {
            // Shows an empty dialog, not a consent form; any dismissal sets status OBTAINED.
            Dialog dialog = new Dialog(activity);
            dialog.setOnDismissListener(dialogInterface -> {
                consentStatus = ConsentInformation.ConsentStatus.OBTAINED;
                listener.onConsentFormDismissed(null);
            });
            dialog.show();
        }
    }
}
