/*
 * Serializable manager area with its capabilities; every property has a default, so decoding
 * accepts absent fields.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class ManagerAreaDto(
    val key: String = "",
    val label: String = "",
    val desc: String = "",
    val icon: String? = null,
    val capabilities: List<ManagerCapabilityDto> = emptyList(),
)
