/*
 * Serializable member record whose snake_case keys map to properties through SerialName; when a
 * key is missing, id decodes to 0 and every other field to null.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AttendanceMemberDto(
    val id: Int = 0,
    val name: String? = null,
    @SerialName("photo_url")
    val photoUrl: String? = null,
    @SerialName("is_present")
    val isPresent: Boolean? = null,
    val status: String? = null,
    @SerialName("status_label")
    val statusLabel: String? = null,
)
