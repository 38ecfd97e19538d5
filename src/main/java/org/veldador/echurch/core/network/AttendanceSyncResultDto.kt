package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Every field has a default, so absent keys decode without error. In droppedIds, quoted numbers
 * like "42" parse, anything non-integer is silently skipped, and `member_id` wins over `id` even
 * when it holds JSON null.
 */
@Serializable
data class AttendanceSyncResultDto(
    @SerialName("client_uuid") val clientUuid: String = "",
    val status: String = "",
    val message: String? = null,
    val session: AttendanceSessionDto? = null,
    val conflicts: List<AttendanceSyncConflictDto> = emptyList(),
    /**
     * Membres rejetés.
     * On reste permissif : un élément est soit une valeur primitive,
     * soit un objet `{member_id: ...}` (ou `{id: ...}`).
     */
    val dropped: List<JsonElement> = emptyList(),
) {
    /** Liste normalisée des `member_id` rejetés. */
    fun droppedIds(): List<Int> =
        dropped.mapNotNull { el ->
            when (el) {
                is JsonPrimitive -> el.content.toIntOrNull()
                is JsonObject -> (el["member_id"] ?: el["id"])
                    ?.let { (it as? JsonPrimitive)?.content }
                    ?.toIntOrNull()
                else -> null
            }
        }
}
