/*
 * Wraps a serialized member list, which decodes as empty when the data key is absent.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class MembersResponse(
    val data: List<MemberListDto> = emptyList()
)
