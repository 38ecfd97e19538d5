/*
 * Unwraps one note sent under the JSON key data.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/**
 * Missing data decodes to an all-default NoteDto.
 */
@Serializable
data class NoteItemResponse(
    val data: NoteDto = NoteDto(),
)
