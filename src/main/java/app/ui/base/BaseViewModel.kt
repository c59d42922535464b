package app.ui.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Subclasses put their subscriptions in disposables, which onCleared() clears.
 */
abstract class BaseViewModel : ViewModel() {

    val disposables: CompositeDisposable = CompositeDisposable()

    public override fun onCleared() {
        if (Timber.treeCount() > 0) {
            Timber.d("vm cleared")
        }
        disposables.clear()
    }
}
