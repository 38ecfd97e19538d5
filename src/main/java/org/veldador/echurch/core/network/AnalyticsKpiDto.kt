/*
 * Serializable KPI entry whose fields all have defaults, so absent keys decode as empty text, a
 * dash value, a flat trend or null.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class AnalyticsKpiDto(
    val key: String = "",
    val label: String = "",
    val value: String = "—",
    val sub: String? = null,
    val hint: String? = null,
    val tooltip: String? = null,
    val trend: String = "flat",
    val delta: Double? = null,
)
