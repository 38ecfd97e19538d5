/*
 * Verse record whose four fields default to null, so absent keys still decode.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class VerseDto(
    val reference: String? = null,
    val text: String? = null,
    val translation: String? = null,
    val theme: String? = null,
)
