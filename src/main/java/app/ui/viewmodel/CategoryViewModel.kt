/*
 * Holds the AdsApi and preferences for callers and adds no behaviour.
 */
package app.ui.viewmodel

import app.data.remote.ads.AdsApi
import app.ui.base.BaseViewModel
import app.utils.local.LocalDataSource

class CategoryViewModel(val adsApi: AdsApi, val prefs: LocalDataSource) : BaseViewModel()
