/*
 * Wraps a list of events with its page metadata.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class EventsResponse(val data: List<EventDto> = emptyList(), val meta: PageMeta = PageMeta())
