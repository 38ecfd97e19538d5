/*
 * Renders the detail view for one event as a single vertically scrolling column: a back bar, an
 * optional cover image, a title card, a details card, an optional description, RSVP choices, an
 * optional error line and a planning button. The composable keeps no state of its own. The
 * highlighted RSVP comes from event.rsvpResponse and the error from rsvpError, so a tap reaches
 * the caller only through onRsvp. The highlight changes only when the caller passes in an updated
 * event. Navigation is handed back the same way, through onClose and onPlanning.
 */
package org.veldador.echurch.feature.events

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.HelpOutline
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import org.veldador.echurch.core.designsystem.GlassCard
import org.veldador.echurch.core.designsystem.GradientCard
import org.veldador.echurch.core.designsystem.SectionHeader
import org.veldador.echurch.core.network.EventDto

@Composable
fun EventDetailScreenContent(
    event: EventDto,
    base: String,
    rsvpError: String?,
    onRsvp: (String) -> Unit,
    onPlanning: () -> Unit,
    onClose: () -> Unit,
) {
    val textStyles = MaterialTheme.typography
    val colors = MaterialTheme.colorScheme
    // The whole screen scrolls as one, including the back bar, so nothing stays pinned at the top.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The back arrow does not navigate by itself; it only calls onClose.
            IconButton(onClick = onClose) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
            Text("Event", fontWeight = FontWeight.SemiBold, style = textStyles.titleMedium)
        }

        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            // The cover is resolved against base. When absoluteUrl yields null, both the image and
            // its 12.dp spacer are skipped, so the title card moves up without a gap.
            event.coverImage.absoluteUrl(base)?.let { coverUrl ->
                AsyncImage(
                    model = coverUrl,
                    contentScale = ContentScale.Crop,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().height(180.dp).clip(RoundedCornerShape(16.dp)),
                )
                Spacer(Modifier.height(12.dp))
            }
            GradientCard(
                colors = listOf(colors.primary, colors.tertiary),
                modifier = Modifier.fillMaxWidth(),
            ) {
                // A null title falls back to the literal "Event", so the gradient card never
                // renders without text.
                Text(event.title ?: "Event", color = Color.White, style = textStyles.titleLarge)
            }

            Spacer(Modifier.height(14.dp))
            GlassCard(modifier = Modifier.fillMaxWidth()) {
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    // Each null field drops its row. If start, end and location are all null, the
                    // card renders empty.
                    event.startsAt?.let {
                        // Each timestamp goes through prettyWhen before it is placed after its
                        // label.
                        Text("Date: ${prettyWhen(it)}", color = colors.onSurface, style = textStyles.bodyMedium)
                    }
                    event.endsAt?.let {
                        Text("Until: ${prettyWhen(it)}", color = colors.onSurface, style = textStyles.bodyMedium)
                    }
                    event.location?.let {
                        Text("Location: $it", color = colors.onSurface, style = textStyles.bodyMedium)
                    }
                }
            }

            // The spacer sits inside the let, so a null description removes the gap as well as the
            // header and the text.
            event.description?.let { description ->
                Spacer(Modifier.height(14.dp))
                SectionHeader("About this event")
                Text(description, style = textStyles.bodyMedium, color = colors.onSurfaceVariant)
            }

            Spacer(Modifier.height(20.dp))
            SectionHeader("Will you attend?")

            Spacer(Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Selection is a plain string match on rsvpResponse, so a null or unrecognised
                // value leaves all three options unselected. Each option passes onRsvp the same
                // string it is compared against, so the values sent and the values read back share
                // one vocabulary: "going", "maybe" and "not_going".
                RsvpOption("Going", Icons.Filled.CheckCircle, selected = event.rsvpResponse == "going") {
                    onRsvp("going")
                }
                RsvpOption("Maybe", Icons.Filled.HelpOutline, selected = event.rsvpResponse == "maybe") {
                    onRsvp("maybe")
                }
                RsvpOption("Can't go", Icons.Filled.Cancel, selected = event.rsvpResponse == "not_going") {
                    onRsvp("not_going")
                }
            }
            // The error line shows under the choices only while rsvpError is non-null. The caller
            // removes it by passing null.
            rsvpError?.let {
                Spacer(Modifier.height(8.dp))
                Text(it, color = colors.error, style = textStyles.bodySmall)
            }

            Spacer(Modifier.height(20.dp))
            // The planning button is shown whatever the RSVP state is.
            Button(onClick = onPlanning, modifier = Modifier.fillMaxWidth()) {
                Text("Planning Assistant")
            }
            Spacer(Modifier.height(24.dp))
        }
    }
}
