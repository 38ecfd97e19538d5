/*
 * Maps one activity entry of a weekly outlook from JSON into display values. Snake-case keys are
 * bound by name, and every field is optional. The two computed properties each pick the first
 * usable value from an ordered chain of fallbacks.
 */
package org.veldador.echurch.core.network

import app.activity.ActivityLine
import app.activity.DisplayCase
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The defaults let entries with missing keys still decode, giving null, or 0 for dayIndex.
 */
@Serializable
data class WeeklyOutlookActivityDto(
    val day: String? = null,
    @SerialName("day_index") val dayIndex: Int = 0,
    val date: String? = null,
    @SerialName("date_label") val dateLabel: String? = null,
    val time: String? = null,
    val title: String? = null,
    val detail: String? = null,
    @SerialName("cover_image") val coverImage: String? = null,
    @SerialName("activity_name") val activityName: String? = null,
    val activity: String? = null,
    val person: String? = null,
    @SerialName("person_name") val personName: String? = null,
) {
    /** The non-blank date label, else the ordinal label of [date], else the non-blank day, else empty. */
    val dayHeading: String
        get() = dateLabel?.takeUnless { it.isBlank() }
            ?: DateFormatter.ordinalDateLabel(date)
            ?: day?.takeUnless { it.isBlank() }
            ?: ""

    /** Activity label, joined to the person by an em dash when a person is known. */
    val line: ActivityLine
        get() {
            // The person field is tried before personName.
            val persons = DisplayCase.displayOrNull(DateFormatter.orNull(person) ?: DateFormatter.orNull(personName))
            // The activityName field takes priority over activity.
            val act = DateFormatter.orNull(activityName) ?: DateFormatter.orNull(activity)
            return when {
                // With a person but no activity value, the label is the one split out of title.
                persons != null ->
                    ActivityLine(
                        label = act ?: DisplayCase.splitActivity(title).label,
                        person = persons,
                        separator = " \u2014 ",
                    )
                // Without a person, the activity stands alone with an empty separator. If there is
                // no activity either, title supplies the whole line.
                act != null -> ActivityLine(label = act, person = null, separator = "")
                else -> DisplayCase.splitActivity(title)
            }
        }
}
