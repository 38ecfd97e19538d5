/*
 * Carries a sermon result's metadata, text and optional HTML, decoded from JSON by
 * kotlinx.serialization.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON lacking any key still decodes; renderedHtml is read from
 * "rendered_html".
 */
@Serializable
data class SermonAiResultDto(
    val id: String? = null,
    val title: String = "",
    val scripture: String? = null,
    val topic: String = "",
    val audience: String? = null,
    val length: String? = null,
    val model: String? = null,
    val result: String = "",
    @SerialName("rendered_html") val renderedHtml: String? = null,
)
