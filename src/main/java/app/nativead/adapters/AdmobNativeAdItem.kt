/*
 * Binds one Google native ad into a Groupie list row. It first wires the row's media,
 * call-to-action and icon views into the ad view. It then fills or hides those views from the ad's
 * fields, hands the ad to the view, and attaches video callbacks when the ad carries video.
 */
package app.nativead.adapters

import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatButton

import app.hide
import app.show

import com.bumptech.glide.Glide
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import id.utasidaj.wallpapermotogp.R

class AdmobNativeAdItem(private val nativeAd: UnifiedNativeAd) : Item() {

    override fun getLayout(): Int {
        return R.layout.item_row_native_ad
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val ad = nativeAd

        val adView = viewHolder.itemView.findViewById<UnifiedNativeAdView>(R.id.unified_nativead)

        adView.mediaView = viewHolder.itemView.findViewById<MediaView>(R.id.ad_media)
        adView.callToActionView = viewHolder.itemView.findViewById<AppCompatButton>(R.id.ad_call_to_action)
        adView.iconView = viewHolder.itemView.findViewById<ImageView>(R.id.ad_app_icon)

        // With no call to action, the button is set INVISIBLE and still takes up its space;
        // otherwise it is shown and cast to Button to receive the ad's text.
        if (ad.callToAction == null) {
            adView.callToActionView.visibility = View.INVISIBLE
        } else {
            adView.callToActionView.show()
            (adView.callToActionView as Button).text = ad.callToAction
        }

        if (ad.icon == null) {
            adView.iconView.hide()
        } else {
            adView.iconView.show()
            // The icon's drawable is loaded with Glide into the same ad_app_icon view already
            // registered as iconView.
            Glide.with(viewHolder.itemView.context)
                .load(ad.icon.drawable)
                .into(viewHolder.itemView.findViewById<ImageView>(R.id.ad_app_icon))
        }

        // assign native ad object to the native view
        adView.setNativeAd(ad)
        val vc = ad.videoController

        // Callbacks are attached only to ads with video content, and EmptyVideoLifecycleCallbacks
        // adds no behaviour beyond its base class.
        if (vc.hasVideoContent()) {
            vc.videoLifecycleCallbacks = EmptyVideoLifecycleCallbacks()
        }
    }

}
