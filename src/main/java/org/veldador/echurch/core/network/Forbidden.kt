/*
 * NetworkError for forbidden access; the given reason becomes its message.
 */
package org.veldador.echurch.core.network

data class Forbidden(val reason: String) : NetworkError(reason)
