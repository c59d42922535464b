/*
 * Single-method continuation handed to ad code such as showFacebookThen.
 */
package app.util.callback

/**
 * Runs once an interstitial has closed, or at once when none is shown.
 */
interface AdCloseCallback {
    fun onAdClosed()
}
