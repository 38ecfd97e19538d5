/*
 * Decodes treasury permissions; missing flags default to false, and a missing currency becomes
 * GHS.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TreasuryPermissionsDto(
    @SerialName("can_record") val canRecord: Boolean = false,
    @SerialName("can_view") val canView: Boolean = false,
    val currency: String = "GHS",
)
