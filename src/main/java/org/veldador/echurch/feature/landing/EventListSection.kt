package org.veldador.echurch.feature.landing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import org.veldador.echurch.core.network.PublicEventDto

@Composable
internal fun EventListSection(list: List<PublicEventDto>, reader: MutableState<ReaderContent?>) {
    // A click replaces reader.value. A missing title falls back to "Event", and the subtitle is
    // null when neither time nor location is available.
    list.forEach { e ->
        EventRow(e, onClick = {
            // "when · where", leaving out whichever part is missing
            val whenWhere = listOfNotNull(prettyWhen(e.startsAt), e.location).joinToString(" \u00b7 ")
            reader.value = ReaderContent(
                section = "Upcoming Event",
                title = e.title ?: "Event",
                subtitle = if (whenWhere.isBlank()) null else whenWhere,
                signInPrompt = "Sign in to RSVP",
            )
        })
    }
}
