/*
 * Holds a single submitted flag, which is false whenever the JSON omits it.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class FormSubmitMetaDto(
    val submitted: Boolean = false,
)
