/*
 * Decodes the data array of collection batches; if the key is absent, it yields an empty list.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class CollectionMineDto(
    val data: List<CollectionBatchDto> = emptyList(),
)
