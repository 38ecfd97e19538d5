package org.veldador.echurch.core.network

/**
 * Outcome of an API call (safeApiCall): [Success] with the data or [Failure] with a [NetworkError].
 * Sealed, so a when over the two cases is exhaustive.
 */
sealed interface NetworkTag<out T>

/** The same outcome type under the names its callers use. */
typealias Result<T> = NetworkTag<T>
typealias NetworkResult<T> = NetworkTag<T>
typealias AppResult<T> = NetworkTag<T>
typealias ApiResult<T> = NetworkTag<T>

inline fun <T> NetworkTag<T>.onSuccess(action: (T) -> Unit): NetworkTag<T> {
    if (this is Success) action(data)
    return this
}

inline fun <T> NetworkTag<T>.onFailure(action: (NetworkError) -> Unit): NetworkTag<T> {
    if (this is Failure) action(error)
    return this
}

inline fun <T, R> NetworkTag<T>.map(transform: (T) -> R): NetworkTag<R> = when (this) {
    is Success -> Success(transform(data))
    is Failure -> this
}

inline fun <T, R> NetworkTag<T>.fold(onSuccess: (T) -> R, onFailure: (NetworkError) -> R): R = when (this) {
    is Success -> onSuccess(data)
    is Failure -> onFailure(error)
}

fun <T> NetworkTag<T>.getOrNull(): T? = (this as? Success)?.data
