/*
 * Holds a serializable member record; a missing name decodes as empty and a missing code as null.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class CollectionMemberDto(
    val id: Int,
    val name: String = "",
    val code: String? = null,
)
