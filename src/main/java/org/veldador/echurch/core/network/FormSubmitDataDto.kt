package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing keys still decode; submitted_at stays an unparsed string.
 */
@Serializable
data class FormSubmitDataDto(
    val form: FormRefDto = FormRefDto(),
    @SerialName("submitted_at") val submittedAt: String? = null,
    // Optional message to show after submitting; null when none is provided.
    @SerialName("confirmation_message") val confirmationMessage: String? = null,
)
