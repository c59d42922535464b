/*
 * Base activity that wires ads into any screen whose layout has an adLayout view. onCreate picks
 * an AdMob or Facebook banner by AdsConstants.ADS_PROVIDER and loads both interstitials into the
 * injected AdsManager. onDestroy frees them. showInterstitialThen counts clicks in the AdsManager
 * prefs and sometimes routes through an interstitial before the follow-up runs. A ProgressDialog
 * made in onCreate backs showProgress and hideProgress.
 */
package app.ui.base

import android.app.ProgressDialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import app.ads.AdmobInterstitialListener
import app.ads.AdsConstants
import app.ads.AdsManager
import app.ads.FacebookInterstitialListener
import app.util.callback.AdCloseCallback
import com.facebook.ads.BuildConfig
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import id.utasidaj.wallpapermotogp.R
import org.koin.android.ext.android.inject
import com.facebook.ads.InterstitialAd as FBInterstitialAd

abstract class BaseAdActivity : AppCompatActivity() {

    /**
     * Null when the layout has no view with id adLayout. In that case no banner or interstitial is
     * set up at all.
     */
    var adLayout: LinearLayoutCompat? = null

    private val viewModel: AdsManager by inject()

    val adViewModel: AdsManager
        get() = viewModel

    /**
     * Assigned in onCreate. Calling showProgress or hideProgress before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var progressLoadingDialog: ProgressDialog

    /**
     * Layout resource id each subclass supplies. It must be set before onCreate runs, because it
     * is inflated ahead of the adLayout lookup.
     */
    abstract val layout: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layout)
        progressLoadingDialog = ProgressDialog(this)

        adLayout = findViewById(R.id.adLayout)
        adLayout?.let { addLayout ->
            with(adViewModel) {
                // Only the banner depends on the provider. Both interstitials below are loaded
                // either way, so the Facebook one can act as the fallback in showInterstitialThen.
                if (AdsConstants.ADS_PROVIDER == "ADMOB") {
                    bindAdmobBanner(addLayout)
                } else {
                    bindFacebookBanner(addLayout)
                }

                admobInterstitial = InterstitialAd(this@BaseAdActivity)
                // Debug builds use a fixed unit id instead of AdsConstants.ADMOB_AD_UNIT.
                admobInterstitial?.adUnitId = if (BuildConfig.DEBUG) "ca-app-pub-3940256099942544/1033173712" else AdsConstants.ADMOB_AD_UNIT
                val interAdRequest = AdRequest.Builder()
                        .addKeyword(AdsConstants.KEYWORD_1)
                        .addKeyword(AdsConstants.KEYWORD_2)
                        .addKeyword(AdsConstants.KEYWORD_3)
                        .addKeyword(AdsConstants.KEYWORD_4)
                        .addKeyword(AdsConstants.KEYWORD_5)
                        .build()
                admobInterstitial?.adListener = AdmobInterstitialListener(this, interAdRequest)
                admobInterstitial?.loadAd(interAdRequest)

                fbInterstitial = FBInterstitialAd(this@BaseAdActivity, AdsConstants.FACEBOOK_PLACEMENT)
                val fbInterAdSettings = fbInterstitial?.buildLoadAdConfig()?.withAdListener(FacebookInterstitialListener(this))?.build()
                fbInterstitial?.loadAd(fbInterAdSettings)
            }
        }
    }

    override fun onDestroy() {
        // Destroys the banner view and the Facebook interstitial before the activity is torn down.
        adViewModel.let { model ->
            model.adView?.destroy()
            model.fbInterstitial?.destroy()
        }

        super.onDestroy()
    }

    fun showProgress(msg: String) {
        // If the dialog is already showing, the new message is dropped and the first text stays.
        if (!progressLoadingDialog.isShowing) {
            progressLoadingDialog.setMessage(msg)
            progressLoadingDialog.show()
        }
    }

    fun hideProgress() {
        if (progressLoadingDialog.isShowing) {
            progressLoadingDialog.dismiss()
        }
    }

    /**
     * The callback is stored on AdsManager before any branch runs. Example with CLICK_INTERVAL 3:
     * a stored count of 0 takes the ad path and stores 1. Counts 1 and 2 run the callback at once.
     * Count 3 goes to an ad again.
     */
    fun showInterstitialThen(callback: AdCloseCallback) {
        adViewModel.adCloseCallback = callback

        with(adViewModel.prefs) {
            // Every CLICK_INTERVAL-th click goes through an interstitial before the callback runs
            if (getInt("page_clicked_counted") % AdsConstants.CLICK_INTERVAL == 0) {
                putInt("page_clicked_counted", getInt("page_clicked_counted") + 1)
                // With the AdMob provider, its interstitial is shown only if it has loaded.
                // Otherwise the Facebook interstitial is tried with the same callback.
                if (AdsConstants.ADS_PROVIDER == "ADMOB") {
                    val admobInterstitial = adViewModel.admobInterstitial
                    if (admobInterstitial != null) {
                        if (admobInterstitial.isLoaded) {
                            AdsManager.shown = true
                            admobInterstitial.show()
                        } else {
                            adViewModel.showFacebookThen(callback)
                        }
                    }
                } else {
                    adViewModel.showFacebookThen(callback)
                }
            } else {
                // Here the callback runs before the count is bumped. The ad path bumps the count
                // first.
                callback.onAdClosed()
                putInt("page_clicked_counted", getInt("page_clicked_counted") + 1)
            }
        }
    }
}
