/*
 * Decodes the reply to a profile change; a missing message or photo_url leaves that field null.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfileMutationResponse(
    val message: String? = null,
    @SerialName("photo_url") val photoUrl: String? = null,
)
