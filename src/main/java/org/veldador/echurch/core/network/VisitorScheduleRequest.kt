package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/** Request body for a visitor schedule. */
@Serializable
data class VisitorScheduleRequest(
    val name: String,
    val recurrence: String,
    val audience: String,
    val body: String,
    val active: Boolean = true,
)
