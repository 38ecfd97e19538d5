/*
 * Serializable key and label pair; any missing field decodes to its default value.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class StatusDurationDto(
    val key: String = "",
    val label: String = ""
)
