/*
 * A serializable holder whose fields all default to null, so JSON that lacks any key still
 * decodes.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class KpiDto(
    val value : String? = null,
    val delta: Double? = null,
    val trend: String? = null,
    val sub: String? = null,
    val hint: String? = null,
    val tooltip: String? = null
)
