/*
 * Mobile money details for offline payment: every field defaults to null, so a missing JSON key
 * still decodes.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OfflineMomoDto(
    val provider: String? = null,
    val number: String? = null,
    @SerialName("account_name")
    val accountName: String? = null,
)
