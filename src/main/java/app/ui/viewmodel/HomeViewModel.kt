/*
 * Loads one album's photos from the repository and publishes Loading, then Success or Error,
 * through photoState.
 */
package app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.data.remote.ads.PhotoRepository
import app.ui.base.BaseViewModel
import app.utils.local.LocalDataSource
import app.viewstate.UiState
import id.utasidaj.wallpapermotogp.domain.Photo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HomeViewModel(private val repository: PhotoRepository, val prefs: LocalDataSource) : BaseViewModel() {

    val photoState = MutableLiveData<UiState<List<Photo>>>()

    fun loadPhotos(album: String) {
        // Set synchronously before the io query starts, so callers must be on the main thread.
        photoState.value = UiState.Loading()
        // Added to the inherited disposables together with the subscription.
        disposables.add(repository.getAlbumPhotos(album)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ photoState.value = UiState.Success(it) }, { photoState.value = UiState.Error(it) }))
    }
}
