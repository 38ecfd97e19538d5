/*
 * Carries palette strings and a default colour string, each filled in when missing from the input.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class NoteMetaDto(
    val palette: List<String> = emptyList(),
    val default: String = "#fef3c7",
)
