/*
 * Decodes a JSON object whose data array holds admin blog posts, defaulting to empty.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class AdminBlogListResponse(
    val data: List<AdminBlogPostDto> = emptyList(),
)
