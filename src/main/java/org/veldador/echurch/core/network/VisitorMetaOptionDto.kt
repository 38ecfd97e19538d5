/*
 * Decoded value-and-label option; either field missing from the JSON becomes an empty string.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class VisitorMetaOptionDto(
    val value: String = "",
    val label: String = "",
)
