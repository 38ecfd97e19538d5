/*
 * Decodes a value and label pair from JSON; missing fields become empty strings.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class TreasuryMethodDto(
    val value: String = "",
    val label: String = "",
)
