/*
 * Pairs one form's data with its meta; either missing section decodes to its default-constructed
 * object.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class FormDetailResponse(
    val data: FormDetailDto = FormDetailDto(),
    val meta: FormDetailMetaDto = FormDetailMetaDto(),
)
