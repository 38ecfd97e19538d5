/*
 * Serializable user record whose fields may all be absent and then decode as null; the JSON key
 * church_id maps to churchId.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DashboardUser(
    val id: Int? = null,
    val name: String? = null,
    val email: String? = null,
    @SerialName("church_id") val churchId: Int? = null,
)
