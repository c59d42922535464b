// Facebook ads stand-in: ad error.
package com.facebook.ads;

public class AdError {
    String errorMessage;

    public AdError(String errorMessage) { this.errorMessage = errorMessage; }
    public String getErrorMessage() { return errorMessage; }
}
