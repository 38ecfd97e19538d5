/*
 * Decoded visitor member; a missing id stays null and a missing name becomes empty.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class VisitorMemberDto(
    val id: Int? = null,
    val name: String = "",
)
