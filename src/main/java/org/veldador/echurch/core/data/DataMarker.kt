package org.veldador.echurch.core.data

/**
 * A cache-backed load state: [DataIdle] (loading), [SuccessResult] or [ErrorResult].
 * Sealed, so a when over the three cases is exhaustive.
 */
sealed interface DataMarker<out T>

/** The same load state under the names its callers use. */
typealias DataResult<T> = DataMarker<T>
typealias Resource<T> = DataMarker<T>
typealias DataResource<T> = DataMarker<T>
