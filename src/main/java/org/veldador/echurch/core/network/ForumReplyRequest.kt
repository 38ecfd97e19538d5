/*
 * Serializable request body holding only the text of a forum reply.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/**
 * body has no default, so kotlinx.serialization requires it when decoding.
 */
@Serializable
data class ForumReplyRequest(
    val body: String
)
