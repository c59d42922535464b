/*
 * Ad-close callback with an empty handler, so closing the ad runs no follow-up action.
 */
package app.ui.gallery

import app.util.callback.AdCloseCallback

class NoOpAction : AdCloseCallback {
    override fun onAdClosed() {
    }
}
