/*
 * Holds a bulk result decoded by kotlinx.serialization; every field has a default, so JSON missing
 * any key still decodes, with currency falling back to "GHS".
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BulkResultDto(
    @SerialName("batch_reference") val batchReference: String? = null,
    val count: Int = 0,
    val total: Double = 0.0,
    val currency: String = "GHS",
    val source: String? = null,
)
