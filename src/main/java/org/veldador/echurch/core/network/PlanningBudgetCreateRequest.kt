/*
 * Serializable request body for creating a planning budget line, where estimated and actual may
 * stay null.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class PlanningBudgetCreateRequest(
    val label: String,
    val estimated: Double? = null,
    val actual: Double? = null,
)
