/*
 * Holds the value from a call that finished without throwing, such as safeApiCall's block.
 */
package org.veldador.echurch.core.network

data class Success<T>(val data: T) : Result<T>
