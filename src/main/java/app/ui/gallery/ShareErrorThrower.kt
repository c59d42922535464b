/*
 * Share-flow error consumer: casts the error to Throwable and rethrows it wrapped in
 * IllegalArgumentException.
 */
package app.ui.gallery

import io.reactivex.functions.Consumer

object ShareErrorThrower : Consumer<Any> {
    override fun accept(error: Any) {
        error as Throwable
        throw IllegalArgumentException(error)
    }
}
