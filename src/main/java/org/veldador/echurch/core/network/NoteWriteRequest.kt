package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Body of a note create or update (sermon notes, honesty diary); html travels as body. */
@Serializable
data class NoteWriteRequest(
    val title: String,
    @SerialName("body") val html: String = "",
    val color: String? = null,
    @SerialName("prompt_question") val promptQuestion: String? = null,
    @SerialName("prompt_topic") val promptTopic: String? = null,
    @SerialName("prompt_date") val promptDate: String? = null,
    @SerialName("prompt_kind") val promptKind: String? = null,
    val source: String? = null,
)
