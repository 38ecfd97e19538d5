/*
 * Holds a forum group's numeric id and name; only id is required.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class ForumGroupDto(
    val id: Int,
    val name: String = "",
)
