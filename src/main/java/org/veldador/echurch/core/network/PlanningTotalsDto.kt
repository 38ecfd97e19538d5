/*
 * Holds the estimated and actual planning totals as doubles.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/**
 * LenientDoubleSerializer decodes each total, and a missing key defaults to 0.0.
 */
@Serializable
data class PlanningTotalsDto(
    @Serializable(with = LenientDoubleSerializer::class) val estimated: Double = 0.0,
    @Serializable(with = LenientDoubleSerializer::class) val actual: Double = 0.0,
)
