/*
 * A sealed UI state holding either a loading flag, a result or a failure. Each case has
 * hand-written equality, hashing and text, so two states with equal contents compare equal
 * whatever their T.
 */
package app.viewstate

sealed class UiState<T> {

    class Loading<T>(val isLoading: Boolean = true) : UiState<T>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Equality ignores the type argument, so Loading<String>(true) equals
            // Loading<Int>(true).
            if (other is Loading<*> && isLoading == other.isLoading) {
                return true
            }
            return false
        }

        override fun hashCode(): Int {
            // The hash mirrors equals: true gives 1 and false gives 0.
            return if (isLoading) 1 else 0
        }

        override fun toString(): String {
            return "Loading(isLoading=$isLoading)"
        }
    }

    class Success<T>(val data: T) : UiState<T>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other is Success<*> && data == other.data) {
                return true
            }
            return false
        }

        override fun hashCode(): Int {
            // A null data hashes to 0 through Kotlin's nullable hashCode, which matches equals
            // treating two nulls as equal.
            return data.hashCode()
        }

        override fun toString(): String {
            return "Success(data=$data)"
        }
    }

    class Error<T>(val throwable: Throwable?) : UiState<T>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Throwable equality is identity unless a subclass overrides it, so two separate
            // exceptions with the same message are unequal.
            if (other is Error<*> && throwable == other.throwable) {
                return true
            }
            return false
        }

        override fun hashCode(): Int {
            return throwable.hashCode()
        }

        override fun toString(): String {
            return "Error(throwable=$throwable)"
        }
    }
}
