/*
 * Wraps one outlook detail under a `data` key, using a no-argument DTO when the key is missing.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class WeeklyOutlookDetailResponse(
    val data: WeeklyOutlookDetailDto = WeeklyOutlookDetailDto(),
)
