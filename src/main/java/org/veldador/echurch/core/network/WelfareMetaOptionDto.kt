/*
 * Pairs a value string with a label; absent keys decode to empty strings.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class WelfareMetaOptionDto(
    val value: String = "",
    val label: String = "",
)
