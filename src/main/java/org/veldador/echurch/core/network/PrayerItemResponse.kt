/*
 * Decodes a single prayer from the JSON "data" key, defaulting to an empty PrayerDto when absent.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class PrayerItemResponse(
    val data: PrayerDto = PrayerDto(),
)
