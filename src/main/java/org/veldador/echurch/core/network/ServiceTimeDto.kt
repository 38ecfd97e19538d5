/*
 * A decoded service time; a missing name, time or icon becomes null.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class ServiceTimeDto(
    val name: String? = null,
    val time: String? = null,
    val icon: String? = null,
)
