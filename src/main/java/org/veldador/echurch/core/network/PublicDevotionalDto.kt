package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Public devotional entry. Every field is optional, and the scripture
 * fields use snake_case keys in the serialized form.
 */
@Serializable
data class PublicDevotionalDto(
    val title: String? = null,
    val date: String? = null,
    @SerialName("scripture_reference")
    val scriptureReference: String? = null,
    @SerialName("scripture_text")
    val scriptureText: String? = null,
    val body: String? = null,
)
