/*
 * Serializable activity record; each field has a default, so absent JSON keys still decode.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ManageOutlookActivityDto(
    @SerialName("day_of_week") val dayOfWeek: Int = 1,
    @SerialName("time_label") val timeLabel: String? = null,
    val title: String? = null,
    val personnel: String? = null,
    val detail: String? = null,
)
