/*
 * Visibility shortcuts for views, and screen-size readers that fill the receiver DisplayMetrics
 * from the activity's default display before returning its width or height in pixels.
 */
package app

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.hide() {
    visibility = View.INVISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun DisplayMetrics.deviceWidth(activity: Activity): Int {
    activity.windowManager.defaultDisplay.getMetrics(this)
    return widthPixels
}

fun DisplayMetrics.deviceHeight(activity: Activity): Int {
    activity.windowManager.defaultDisplay.getMetrics(this)
    return heightPixels
}
