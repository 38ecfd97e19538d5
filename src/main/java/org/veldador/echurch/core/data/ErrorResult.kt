/*
 * Failure branch of DataResult that carries the network error and prints it as Error(...).
 */
package org.veldador.echurch.core.data

import org.veldador.echurch.core.network.NetworkError

/** Неудача: сетевая ошибка. */
data class ErrorResult(val error: NetworkError) : DataResult<Nothing> {
    override fun toString(): String = "Error(error=$error)"
}
