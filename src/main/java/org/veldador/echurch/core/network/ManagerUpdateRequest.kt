/*
 * Serializable body carrying areas and caps lists, without a member id.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class ManagerUpdateRequest(
    val areas: List<String>,
    val caps: List<String>,
)
