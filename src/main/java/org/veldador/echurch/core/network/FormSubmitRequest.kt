/*
 * Maps answer keys to arbitrary JSON values, so each answer keeps its own type.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class FormSubmitRequest(
    val answers: Map<String, JsonElement> = emptyMap(),
)
