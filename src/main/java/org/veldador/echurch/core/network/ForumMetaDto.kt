package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/** Audience options, groups and members available in the forum. */
@Serializable
data class ForumMetaDto(
    val audiences: List<ForumAudienceOptionDto> = emptyList(),
    val classes: List<ForumGroupDto> = emptyList(),
    val organisations: List<ForumGroupDto> = emptyList(),
    val members: List<ForumMemberDto> = emptyList(),
)
