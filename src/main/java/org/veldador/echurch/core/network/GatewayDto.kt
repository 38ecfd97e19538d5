/*
 * Holds three optional string fields from a gateway payload.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/**
 * Each field stays null when its key is absent.
 */
@Serializable
data class GatewayDto(
    val status: String? = null,
    val message: String? = null,
    val reference: String? = null,
)
