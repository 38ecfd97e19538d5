/*
 * Request body for a new suggestion; subject and body are required, anonymity defaults to false.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SuggestionCreateRequest(
    val subject: String,
    val body: String,
    @SerialName("is_anonymous")
    val isAnonymous: Boolean = false
)
