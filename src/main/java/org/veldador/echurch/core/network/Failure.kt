/*
 * Wraps a NetworkError in a NetworkTag typed Nothing, carrying no success value.
 */
package org.veldador.echurch.core.network

data class Failure(val error: NetworkError) : NetworkTag<Nothing>
