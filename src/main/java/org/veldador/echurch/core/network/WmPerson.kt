/*
 * A name-and-address pair for a message's sender and recipients; either key decodes as an empty
 * string when absent.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class WmPerson(
    val name: String = "",
    val email: String = ""
)
