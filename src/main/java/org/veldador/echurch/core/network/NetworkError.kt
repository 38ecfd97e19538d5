/*
 * Sealed base holding a message, so a when over every subclass needs no else branch.
 */
package org.veldador.echurch.core.network

sealed class NetworkError(val message: String)
