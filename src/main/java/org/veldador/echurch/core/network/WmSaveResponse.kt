/*
 * Models a save reply whose snake_case JSON keys map onto camelCase properties.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys take their defaults, so the reply reads as configured but unverified.
 */
@Serializable
data class WmSaveResponse(
    val configured: Boolean = true,
    val verified: Boolean = false,
    @SerialName("last_verified_at") val lastVerifiedAt: String? = null,
    @SerialName("last_error") val lastError: String? = null,
)
