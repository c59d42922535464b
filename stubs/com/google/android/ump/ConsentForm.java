// UMP stand-in: consent form.
package com.google.android.ump;
public interface ConsentForm{void show(android.app.Activity a,OnConsentFormDismissedListener l);interface OnConsentFormDismissedListener{void onConsentFormDismissed(FormError e);}}
