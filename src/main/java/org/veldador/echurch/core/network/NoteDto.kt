/*
 * Describes one note decoded from JSON, mapping snake_case keys to camelCase properties.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent keys decode as empty text, false, null or the preset
 * color.
 */
@Serializable
data class NoteDto(
    val uuid: String = "",
    val title: String = "",
    @SerialName("display_title") val displayTitle: String = "",
    val snippet: String = "",
    val body: String = "",
    val color: String = "#fef3c7",
    @SerialName("is_pinned") val isPinned: Boolean = false,
    @SerialName("updated_at") val updatedAt: String? = null,
    @SerialName("updated_human") val updatedHuman: String = "",
    val group: String = "",
)
