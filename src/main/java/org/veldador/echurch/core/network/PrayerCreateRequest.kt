/*
 * Serializable request body for a prayer that carries its text plus anonymity and visibility
 * flags, which default to not anonymous and public.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrayerCreateRequest(
    val body: String,
    @SerialName("is_anonymous") val isAnonymous: Boolean = false,
    @SerialName("is_public") val isPublic: Boolean = true,
)
