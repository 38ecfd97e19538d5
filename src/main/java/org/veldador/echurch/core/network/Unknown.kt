/*
 * NetworkError whose reason becomes its message, as in Forbidden and Unauthorized.
 */
package org.veldador.echurch.core.network

data class Unknown(val reason: String) : NetworkError(reason)
