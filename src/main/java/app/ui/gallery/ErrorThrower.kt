package app.ui.gallery

object ErrorThrower : h.a.u.b<Any> {
    override fun i(error: Any) {
        // error must be a Throwable. It is rethrown wrapped in IllegalArgumentException.
        error as Throwable
        throw IllegalArgumentException(error)
    }
}
