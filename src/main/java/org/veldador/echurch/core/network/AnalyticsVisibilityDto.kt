/*
 * Serializable flags that default to true when absent; bibleClass maps to the bible_class key.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AnalyticsVisibilityDto(
    @SerialName("bible_class") val bibleClass: Boolean = true,
    val organisations: Boolean = true,
)
