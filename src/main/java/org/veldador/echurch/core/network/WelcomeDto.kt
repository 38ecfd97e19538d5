/*
 * Serializable welcome text block; each of its four fields decodes to null when absent from the
 * input.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class WelcomeDto(
    val eyebrow: String? = null,
    val heading: String? = null,
    val body: String? = null,
    val quote: String? = null,
)
