/*
 * Decodes prayers from the JSON "data" key; a missing key yields an empty list.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class PrayerListResponse(
    val data: List<PrayerDto> = emptyList(),
)
