/*
 * Decodes a note list reply, where absent data or meta keys fall back to empty defaults.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class NoteListResponse(
    val data: List<NoteDto> = emptyList(),
    val meta: NoteMetaDto = NoteMetaDto(),
)
