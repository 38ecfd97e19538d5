/*
 * Serializable budget line as received, where only id is required and missing fields fall back to
 * empty or zero.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class PlanningBudgetDto(
    val id: Int,
    val label: String = "",
    @Serializable(with = LenientDoubleSerializer::class)
    val estimated: Double = 0.0,
    @Serializable(with = LenientDoubleSerializer::class)
    val actual: Double = 0.0,
)
