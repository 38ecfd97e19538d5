package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A submitted form: which form it was, when it was submitted and the answers given. */
@Serializable
data class FormSubmissionDto(
    val form: FormRefDto = FormRefDto(),
    @SerialName("submitted_at") val submittedAt: String? = null,
    val answers: List<FormSubmittedAnswerDto> = emptyList(),
)
