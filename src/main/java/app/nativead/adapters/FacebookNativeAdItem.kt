package app.nativead.adapters

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import id.utasidaj.wallpapermotogp.R

/**
 * Groupie row for an already loaded Audience Network native ad. Each bind inflates a fresh ad view
 * into the container and registers it with the ad.
 */
class FacebookNativeAdItem(private val nativeAd: NativeAd) : Item() {

    override fun getLayout(): Int {
        return R.layout.layout_fan_native_container
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val ad = nativeAd

        // Add the Ad view into the ad container.
        val nativeAdLayout = viewHolder.itemView.findViewById<NativeAdLayout>(R.id.native_ad_container)
        val inflater = LayoutInflater.from(viewHolder.itemView.context)

        // Inflate the Ad view.
        val adView: LinearLayout = inflater.inflate(R.layout.item_row_native_fb, nativeAdLayout, false) as LinearLayout
        // The ad view is inflated with attachToRoot false and then added to the container here, in
        // place of the one a recycled row still holds.
        nativeAdLayout.removeAllViews()
        viewHolder.itemView.findViewById<NativeAdLayout>(R.id.native_ad_container).addView(adView)

        // Add the AdChoices icon
        val adChoicesContainer = adView.findViewById<LinearLayout>(R.id.ad_choices_container)
        // The options icon is tied to the ad and to nativeAdLayout as the ad's root layout.
        val fbAdChoicesView = AdOptionsView(viewHolder.itemView.context, ad, nativeAdLayout)
        // This clears any children the inflated layout declares in this container, so the options
        // icon is its only child, at index 0.
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(fbAdChoicesView, 0)

        // Create native UI using the ad metadata.
        val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)
        // The media view is handed to registerViewForInteraction so the SDK can fill it. It is not
        // in the clickable list.
        val nativeAdMedia = adView.findViewById<MediaView>(R.id.native_ad_media)
        val nativeAdSocialContext = adView.findViewById<TextView>(R.id.native_ad_social_context)
        val nativeAdBody = adView.findViewById<TextView>(R.id.native_ad_body)
        val sponsoredLabel = adView.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val nativeAdCallToAction = adView.findViewById<Button>(R.id.native_ad_call_to_action)

        // Set the Text.
        nativeAdTitle.text = ad.advertiserName
        nativeAdBody.text = ad.adBodyText
        nativeAdSocialContext.text = ad.adSocialContext
        // INVISIBLE rather than GONE keeps the button's space, so the row's layout does not shift.
        nativeAdCallToAction.visibility = if (ad.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = ad.adCallToAction
        sponsoredLabel.text = ad.sponsoredTranslation

        // Create a list of clickable views
        val clickableViews = ArrayList<View>()
        // Only the title and the call-to-action take clicks. Body, social context and sponsored
        // label are not registered.
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)

        // Register the Title and CTA button to listen for clicks.
        ad.registerViewForInteraction(adView, nativeAdMedia, clickableViews)
    }


}
