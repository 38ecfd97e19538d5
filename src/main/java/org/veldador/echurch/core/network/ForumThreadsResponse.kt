/*
 * Decodes a list of forum threads with their paging metadata.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/**
 * Both fields default, so an empty JSON object still decodes.
 */
@Serializable
data class ForumThreadsResponse(
    val data: List<ForumThreadDto> = emptyList(),
    val meta: PageMeta = PageMeta(),
)
