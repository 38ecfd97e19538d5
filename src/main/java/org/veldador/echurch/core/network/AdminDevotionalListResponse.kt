/*
 * Decodes the admin devotional list payload; an absent data field yields an empty list.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class AdminDevotionalListResponse(
    val data: List<AdminDevotionalDto> = emptyList(),
)
