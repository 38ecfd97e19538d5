/*
 * Wraps a list of member records, which decodes as empty when the field is missing.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class CollectionMembersDto(
    val members: List<CollectionMemberDto> = emptyList(),
)
