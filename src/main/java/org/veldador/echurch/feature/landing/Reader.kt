package org.veldador.echurch.feature.landing

/**
 * Only kind and title are required; every other field defaults to null.
 */
data class Reader(
    val kind: String,
    val title: String,
    val meta: String? = null,
    val imageUrl: String? = null,
    val scriptureRef: String? = null,
    val scriptureText: String? = null,
    val body: String? = null,
    val cta: String? = null,
)
