/*
 * Holds a serializable class record with a required id; a missing name decodes as empty.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class CollectionClassDto(
    val id: Int,
    val name: String = "",
)
