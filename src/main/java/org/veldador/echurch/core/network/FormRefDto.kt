package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/** Reference to a form by its id and title. */
@Serializable
data class FormRefDto(
    val id: String? = null,
    val title: String? = null,
)
