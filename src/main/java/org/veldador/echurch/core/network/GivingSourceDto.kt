/*
 * Models one giving source decoded from JSON; only id is required, and a missing is_system reads
 * as false.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GivingSourceDto(
    val id: Int,
    val name: String? = null,
    val type: String? = null,
    @SerialName("is_system") val isSystem: Boolean = false,
)
