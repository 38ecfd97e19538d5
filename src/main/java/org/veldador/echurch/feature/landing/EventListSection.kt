/*
 * Renders every event as a clickable glass card. A tap writes a ReaderContent into the shared
 * reader state, with a "when · where" subtitle and a sign-in prompt for RSVP in place of a body.
 */
package org.veldador.echurch.feature.landing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import org.veldador.echurch.core.designsystem.GlassCard
import org.veldador.echurch.core.network.PublicEventDto

@Composable
internal fun EventListSection(list: List<PublicEventDto>, reader: MutableState<ReaderContent?>) {
    // Unlike the devotional section, there is no cap on how many events are shown. When both
    // prettyWhen and location are null, the joined string is empty, so the subtitle becomes null
    // rather than "".
    list.forEach { e ->
        GlassCard(modifier = Modifier.fillMaxWidth().clickable(onClick = {
            // "when · where", leaving out whichever part is missing
            val whenWhere = listOfNotNull(prettyWhen(e.startsAt), e.location).joinToString(" \u00b7 ")
            reader.value = ReaderContent(
                section = "Upcoming Event",
                title = e.title ?: "Event",
                subtitle = if (whenWhere.isBlank()) null else whenWhere,
                signInPrompt = "Sign in to RSVP",
            )
        })) { EventCardContent(e, MaterialTheme.colorScheme)(this) }
    }
}
