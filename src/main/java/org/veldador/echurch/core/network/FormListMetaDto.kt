/*
 * Meta for a form list: a count and type names, defaulting to zero and empty.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class FormListMetaDto(
    val count: Int = 0,
    val types: List<String> = emptyList(),
)
