// Mobile Ads stand-in: ad request.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * The keyword is dropped; the real builder adds it to the request.
         */
        public Builder addKeyword(String keyword) { return this; }
        public AdRequest build() { return new AdRequest(); }
    }
}
