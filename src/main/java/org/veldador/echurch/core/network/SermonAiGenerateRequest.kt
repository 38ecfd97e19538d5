/*
 * Serializable data where topic is required, while scripture, audience and length default to null.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class SermonAiGenerateRequest(
    val topic: String,
    val scripture: String? = null,
    val audience: String? = null,
    val length: String? = null,
)
