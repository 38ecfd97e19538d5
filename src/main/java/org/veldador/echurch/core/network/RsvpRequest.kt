/*
 * Serializable request body carrying a single response string for an RSVP.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class RsvpRequest(val response: String)
