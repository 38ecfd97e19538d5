/*
 * Holds one page of a folder's message list decoded from JSON; absent keys default to page 1 of
 * inbox with no messages.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snake-case JSON keys map through SerialName, and a body holding only error still decodes because
 * every other property has a default.
 */
@Serializable
data class WmInboxPage(
    val folder: String = "inbox",
    val page: Int = 1,
    @SerialName("per_page") val perPage: Int = 25,
    val total: Int = 0,
    @SerialName("has_older") val hasOlder: Boolean = false,
    @SerialName("has_newer") val hasNewer: Boolean = false,
    val messages: List<WmSummary> = emptyList(),
    val error: String? = null,
)
