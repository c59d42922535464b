// UMP stand-in: request parameters.
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        /**
         * Returns parameters with no settings, whereas the library's builder can also set
         * under-age tagging and debug options.
         */
        public ConsentRequestParameters build() { return new ConsentRequestParameters(); }
    }
}
