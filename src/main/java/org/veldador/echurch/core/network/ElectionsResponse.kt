/*
 * Wraps the election list under the data key; if the key is absent, the list decodes as empty.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class ElectionsResponse(
    val data: List<ElectionDto> = emptyList(),
)
