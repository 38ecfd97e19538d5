/*
 * Serializable row of attended and total counts with a rate; every field defaults, so absent keys
 * decode.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class ScopeRowDto(
    val key: String = "",
    val label: String = "",
    val attended: Int = 0,
    val total: Int = 0,
    val rate: Double = 0.0,
)
