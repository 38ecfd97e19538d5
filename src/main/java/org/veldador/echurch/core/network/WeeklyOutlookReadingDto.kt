/*
 * Deserialized weekly reading whose computed properties choose display text by falling back
 * between paired fields, with the label falling back to a numbered position.
 */
package org.veldador.echurch.core.network

import app.activity.DisplayCase
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WeeklyOutlookReadingDto(
    val order: Int = 0,
    val label: String? = null,
    val reference: String? = null,
    val scripture: String? = null,
    val reader: String? = null,
    @SerialName("reader_name") val readerName: String? = null,
) {
    /**
     * Tries reader first and uses reader_name only when the reader result is null.
     */
    val readerLabel: String?
        get() = DisplayCase.displayOrNull(DateFormatter.orNull(reader) ?: DateFormatter.orNull(readerName))

    val readingReference: String?
        get() = DateFormatter.orNull(reference) ?: DateFormatter.orNull(scripture)

    /**
     * A positive order is used as is; otherwise the zero-based fallbackIndex is shifted by one, so
     * index 2 becomes 3.
     */
    fun ordinalLabel(fallbackIndex: Int): String =
        DateFormatter.orNull(label) ?: DateFormatter.ordinalSuffix(if (order > 0) order else fallbackIndex + 1)
}
