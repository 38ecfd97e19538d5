/*
 * Serializable labeled series of numbers; a missing data key decodes as an empty list.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class DatasetDto(
    val label: String? = null,
    val data: List<Double> = emptyList(),
)
