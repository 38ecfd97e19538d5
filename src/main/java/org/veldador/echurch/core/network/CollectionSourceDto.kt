/*
 * Serializable collection source identified by id, where a missing name decodes as empty text.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class CollectionSourceDto(
    val id: Int,
    val name: String = "",
)
