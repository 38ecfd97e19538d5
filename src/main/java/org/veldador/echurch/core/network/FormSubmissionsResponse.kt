/*
 * Holds form submissions with list meta; absent JSON keys fall back to these defaults.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class FormSubmissionsResponse(
    val data: List<FormSubmissionDto> = emptyList(),
    val meta: FormListMetaDto = FormListMetaDto(),
)
