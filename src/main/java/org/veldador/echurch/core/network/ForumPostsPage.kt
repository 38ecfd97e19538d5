/*
 * One page of forum posts decoded from JSON, with its paging metadata.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class ForumPostsPage(
    val data: List<ForumPostDto> = emptyList(),
    val meta: PageMeta = PageMeta()
)
