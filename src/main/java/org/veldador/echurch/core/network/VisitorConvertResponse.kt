/*
 * Conversion reply; JSON key member_code fills memberCode, and absent keys take defaults.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VisitorConvertResponse(
    val message: String = "",
    @SerialName("member_code") val memberCode: String? = null,
)
