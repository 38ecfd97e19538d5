/*
 * Wraps the list of reading days; a missing data key decodes as an empty list.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class ReadingPlanResponse(val data: List<ReadingDayDto> = emptyList())
