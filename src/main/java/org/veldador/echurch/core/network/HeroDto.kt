/*
 * Holds serializable hero text fields, each decoding to null when its key is missing.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class HeroDto(
    val eyebrow: String? = null,
    val heading: String? = null,
    val subheading: String? = null,
)
