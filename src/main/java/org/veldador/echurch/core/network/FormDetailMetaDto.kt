/*
 * Tells whether one form is accepting and can be submitted, with a closed reason; missing JSON
 * keys decode as an open, submittable, unsubmitted form.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FormDetailMetaDto(
    val accepting: Boolean = true,
    @SerialName("closed_reason") val closedReason: String? = null,
    @SerialName("already_submitted") val alreadySubmitted: Boolean = false,
    @SerialName("can_submit") val canSubmit: Boolean = true,
    val types: List<String> = emptyList(),
)
