/*
 * NetworkError for unauthorized requests; the given reason becomes its message.
 */
package org.veldador.echurch.core.network

data class Unauthorized(val reason: String) : NetworkError(reason)
