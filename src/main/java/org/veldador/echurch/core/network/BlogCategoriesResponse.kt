/*
 * Wraps blog categories under data, which decodes to an empty list when absent.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class BlogCategoriesResponse(
    val data: List<BlogCategoryDto> = emptyList(),
)
