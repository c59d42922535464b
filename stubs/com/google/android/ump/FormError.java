// UMP stand-in: form error.
package com.google.android.ump;

public class FormError {
    int errorCode;
    String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() { return errorCode; }
    public String getMessage() { return message; }
}
