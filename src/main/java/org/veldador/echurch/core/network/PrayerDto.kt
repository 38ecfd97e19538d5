/*
 * Holds one prayer decoded from JSON, mapping snake_case keys to Kotlin properties through
 * @SerialName.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload missing any key still decodes: the text fields become
 * null, prayedCount becomes 0, isPublic becomes true and isMine becomes false.
 */
@Serializable
data class PrayerDto(
    val id: String? = null,
    @SerialName("display_name") val displayName: String? = null,
    val body: String? = null,
    val status: String? = null,
    @SerialName("status_label") val statusLabel: String? = null,
    @SerialName("prayed_count") val prayedCount: Int = 0,
    @SerialName("is_public") val isPublic: Boolean = true,
    @SerialName("is_mine") val isMine: Boolean = false,
    @SerialName("created_at") val createdAt: String? = null,
)
