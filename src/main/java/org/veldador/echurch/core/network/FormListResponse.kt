package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/** A list of form summaries together with its meta block. */
@Serializable
data class FormListResponse(
    val data: List<FormSummaryDto> = emptyList(),
    val meta: FormListMetaDto = FormListMetaDto(),
)
