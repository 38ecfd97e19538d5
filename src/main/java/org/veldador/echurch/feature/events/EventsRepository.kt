package org.veldador.echurch.feature.events

import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.EventDto
import org.veldador.echurch.core.network.EventsResponse
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.PublicHomeResponse
import org.veldador.echurch.core.network.RsvpRequest
import org.veldador.echurch.core.network.safeApiCall

// Event detail, the events list, RSVP and the home slides; every call goes
// through safeApiCall.
class EventsRepository(private val api: ChurchApi) {
    suspend fun detail(uuid: String): NetworkTag<EventDto> =
        safeApiCall { api.event(uuid) }

    // Lists events with period "auto" and 30 as the second argument.
    suspend fun list(): NetworkTag<EventsResponse> =
        safeApiCall { api.events("auto", 30) }

    /**
     * The response string goes into RsvpRequest exactly as given. No check on its value happens
     * here.
     */
    suspend fun rsvp(uuid: String, response: String): NetworkTag<EventDto> =
        safeApiCall { api.rsvp(uuid, RsvpRequest(response)) }

    /**
     * Unlike the other calls, this takes a church id rather than an event uuid. It fetches the
     * public home data for that church.
     */
    suspend fun slides(churchId: Int): NetworkTag<PublicHomeResponse> {
        return safeApiCall { api.publicHome(churchId) }
    }
}
