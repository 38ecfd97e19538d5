/*
 * Carries the visitor form's option lists (statuses, sources, methods, outcomes) and member list,
 * decoded with kotlinx.serialization; any absent list decodes as empty.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class VisitorMetaResponse(
    val statuses: List<VisitorMetaOptionDto> = emptyList(),
    val sources: List<VisitorMetaOptionDto> = emptyList(),
    val methods: List<VisitorMetaOptionDto> = emptyList(),
    val outcomes: List<VisitorMetaOptionDto> = emptyList(),
    val members: List<VisitorMemberDto> = emptyList()
)
