package org.veldador.echurch.feature.events

import org.veldador.echurch.core.network.EventDto
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.Success

/** Copies the RSVP answer of a successful response onto the matching event in the list. */
internal fun applyRsvpToEvents(result: NetworkTag<EventDto>, list: List<EventDto>): List<EventDto> = list.map { dto ->
    if (dto.id == (result as Success<EventDto>).data.id) {
        // Only rsvpResponse is replaced and the row's other fields keep their list values. result
        // must be a Success, or the cast throws.
        dto.copy(rsvpResponse = result.data.rsvpResponse)
    } else {
        dto
    }
}
