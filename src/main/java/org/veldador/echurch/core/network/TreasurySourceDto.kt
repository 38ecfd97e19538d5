/*
 * Decodes an id and name pair from JSON; id is required, and a missing name becomes empty.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class TreasurySourceDto(
    val id: Int,
    val name: String = "",
)
