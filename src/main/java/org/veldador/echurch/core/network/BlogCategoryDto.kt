/*
 * One blog category, whose absent fields decode as id 0 and empty name and slug.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class BlogCategoryDto(
    val id: Int = 0,
    val name: String = "",
    val slug: String = "",
)
