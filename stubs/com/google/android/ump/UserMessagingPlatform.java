// UMP stand-in: no consent needed unless a test says so.
package com.google.android.ump;
import android.app.*;
import android.content.Context;
public final class UserMessagingPlatform{private static int s=1;private static Info I=new Info();
public static ConsentInformation getConsentInformation(Context c){return I;}
public static void loadConsentForm(Context c,OnConsentFormLoadSuccessListener o,OnConsentFormLoadFailureListener f){o.onConsentFormLoadSuccess(new Form());}
public static void setConsentRequired(boolean r){s=r?2:1;}
public interface OnConsentFormLoadSuccessListener{void onConsentFormLoadSuccess(ConsentForm f);}
public interface OnConsentFormLoadFailureListener{void onConsentFormLoadFailure(FormError e);}
private static class Info implements ConsentInformation{
public void requestConsentInfoUpdate(Activity a,ConsentRequestParameters p,OnConsentInfoUpdateSuccessListener o,OnConsentInfoUpdateFailureListener f){o.onConsentInfoUpdateSuccess();}
public int getConsentStatus(){return s;}public boolean isConsentFormAvailable(){return s==2;}}
private static class Form implements ConsentForm{
public void show(Activity a,OnConsentFormDismissedListener l){Dialog d=new Dialog(a);d.setOnDismissListener(x->{s=3;l.onConsentFormDismissed(null);});d.show();}}}
