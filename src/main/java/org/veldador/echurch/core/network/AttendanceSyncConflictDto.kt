/*
 * Decodes one attendance sync conflict keyed by JSON member_id, holding nullable server and yours
 * strings plus a name.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AttendanceSyncConflictDto(
    @SerialName("member_id") val memberId: Int = 0,
    val server: String? = null,
    val yours: String? = null,
    val name: String? = null,
)
