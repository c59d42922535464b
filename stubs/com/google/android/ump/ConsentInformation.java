// UMP stand-in: consent state.
package com.google.android.ump;
public interface ConsentInformation{
void requestConsentInfoUpdate(android.app.Activity a,ConsentRequestParameters p,OnConsentInfoUpdateSuccessListener s,OnConsentInfoUpdateFailureListener f);
int getConsentStatus();boolean isConsentFormAvailable();
interface OnConsentInfoUpdateSuccessListener{void onConsentInfoUpdateSuccess();}
interface OnConsentInfoUpdateFailureListener{void onConsentInfoUpdateFailure(FormError e);}
final class ConsentStatus{public static final int UNKNOWN=0,NOT_REQUIRED=1,REQUIRED=2,OBTAINED=3;}}
