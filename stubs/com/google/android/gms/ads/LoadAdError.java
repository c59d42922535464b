// Mobile Ads stand-in: load error.
package com.google.android.gms.ads;

/**
 * Has no code or message, unlike the real error.
 */
public class LoadAdError {
}
