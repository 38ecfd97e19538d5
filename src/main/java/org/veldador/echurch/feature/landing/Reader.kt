package org.veldador.echurch.feature.landing

/**
 * Only section and title are required; every other field defaults to null.
 */
data class ReaderContent(
    val section: String,
    val title: String,
    val subtitle: String? = null,
    val imageUrl: String? = null,
    val scriptureRef: String? = null,
    val scriptureText: String? = null,
    val body: String? = null,
    val signInPrompt: String? = null,
)
