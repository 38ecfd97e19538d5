/*
 * Holds one service entry of a weekly outlook, decoded by kotlinx.serialization with every field
 * optional, so missing keys become null or an empty reading list. Computed getters turn the raw
 * fields into display text, and several values arrive under two keys, where the first one that
 * DateFormatter.orNull keeps wins. hasBody combines those derived values to say whether anything
 * beyond the heading would show.
 */
package org.veldador.echurch.core.network

import app.activity.DisplayCase
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Paired keys such as liturgical_colour and liturgical_color decode into separate fields, and only
 * the getters below pick between them.
 */
@Serializable
data class WeeklyOutlookServiceDto(
    val id: String? = null,
    val date: String? = null,
    @SerialName("date_label") val dateLabel: String? = null,
    val name: String? = null,
    @SerialName("liturgical_colour") val liturgicalColour: String? = null,
    @SerialName("liturgical_color") val liturgicalColor: String? = null,
    val theme: String? = null,
    val description: String? = null,
    val preacher: String? = null,
    @SerialName("preacher_name") val preacherName: String? = null,
    val liturgist: String? = null,
    @SerialName("liturgist_name") val liturgistName: String? = null,
    val readings: List<WeeklyOutlookReadingDto> = emptyList(),
    @SerialName("cover_image") val coverImage: String? = null,
) {
    /** Section heading: the non-blank date label, else a label built from the date. */
    val dateHeading: String?
        get() = dateLabel?.takeIf { it.isNotBlank() } ?: DateFormatter.ordinalDateLabel(date)

    /** Liturgical colour, whichever spelling the server sent. */
    val colour: String? get() = DateFormatter.orNull(liturgicalColour) ?: DateFormatter.orNull(liturgicalColor)

    /** Theme stripped of surrounding quotes and wrapped in curly quotes. */
    val quotedTheme: String?
        get() = DateFormatter.orNull(theme)
            ?.trim()
            ?.trim('"', '“', '”', '\'', '‘', '’')
            ?.trim()
            ?.takeIf(String::isNotEmpty)
            ?.let { "“$it”" }

    /**
     * preacher is tried before preacher_name, so preacher_name is read only when preacher fails
     * orNull, and just the chosen value reaches DisplayCase.displayOrNull.
     */
    val preacherLabel: String?
        get() = DisplayCase.displayOrNull(DateFormatter.orNull(preacher) ?: DateFormatter.orNull(preacherName))

    /**
     * Uses the same order, with liturgist before liturgist_name.
     */
    val liturgistLabel: String?
        get() = DisplayCase.displayOrNull(DateFormatter.orNull(liturgist) ?: DateFormatter.orNull(liturgistName))

    /** Whether any detail besides the date heading is present. */
    val hasBody: Boolean
        get() = DateFormatter.orNull(name) != null || colour != null || quotedTheme != null ||
            DateFormatter.orNull(description) != null || preacherLabel != null || liturgistLabel != null ||
            readings.any { it.readingReference != null }
}
