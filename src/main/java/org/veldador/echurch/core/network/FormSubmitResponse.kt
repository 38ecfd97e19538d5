/*
 * Models a form-submit reply; missing data or meta fields deserialize to default-constructed
 * objects.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class FormSubmitResponse(
    val data: FormSubmitDataDto = FormSubmitDataDto(),
    val meta: FormSubmitMetaDto = FormSubmitMetaDto(),
)
