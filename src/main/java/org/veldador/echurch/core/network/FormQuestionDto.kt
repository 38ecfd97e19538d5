package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FormQuestionDto(
    val id: Int = 0,
    val type: String = "",
    val label: String? = null,
    val required: Boolean = false,
    @SerialName("help_text") val helpText: String? = null,
)
