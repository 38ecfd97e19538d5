/*
 * Draws the meetings list from MeetingsViewModel state inside a titled scaffold. SectionState
 * receives the view model's loading, error, empty and refreshing flags plus a refresh callback,
 * and a LazyColumn with one card per meeting is its content. Each card shows only the fields that
 * are present and not blank. A join button hands the meeting URL to any activity that handles
 * ACTION_VIEW. prettyWhen turns the start timestamp into a short date and time label by slicing
 * the string.
 */
package org.veldador.echurch.feature.meetings

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.designsystem.GlassCard
import org.veldador.echurch.feature.common.SectionScaffold
import org.veldador.echurch.feature.common.SectionState
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun MeetingsScreen(onBack: () -> Unit, vm: MeetingsViewModel = hiltViewModel()) {
    // The context is read here, during composition, because the button's click lambda runs outside
    // composition and cannot read LocalContext itself.
    val context = LocalContext.current
    SectionScaffold(title = "Meetings", onBack = onBack) {
        // empty is recomputed from the current item list on each recomposition, and
        // pull-to-refresh calls refresh rather than load.
        SectionState(
            loading = vm.loading, error = vm.error, empty = vm.items.isEmpty(),
            emptyMessage = "No upcoming meetings you're invited to.",
            refreshing = vm.refreshing,
            onRefresh = { vm.refresh() }
        ) {
            LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                modifier = Modifier.fillMaxSize()
            ) {
                // No key is passed, so cards are tracked by list position.
                items(vm.items) { m ->
                    GlassCard(modifier = Modifier.fillMaxWidth()) {
                        // Only a null title falls back to "Meeting"; a blank title is shown as it
                        // is.
                        Text(
                            m.title ?: "Meeting",
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleMedium,
                            color = MaterialTheme.colorScheme.onSurface
                        )
                        val starts = prettyWhen(m.startsAt)
                        // The start line is left out when prettyWhen returns blank, as it does for
                        // a null or blank startsAt; a non-null providerLabel is appended after a
                        // middle dot.
                        if (starts.isNotBlank()) Text(
                            starts + (m.providerLabel?.let { " · $it" } ?: ""),
                            style = MaterialTheme.typography.labelMedium,
                            color = MaterialTheme.colorScheme.primary
                        )
                        // The spacer sits inside let, so no gap is left when there is no
                        // description; long text is cut to three lines with an ellipsis.
                        m.description?.takeIf { it.isNotBlank() }?.let {
                            Spacer(Modifier.height(6.dp))
                            Text(
                                it,
                                style = MaterialTheme.typography.bodyMedium,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                maxLines = 3,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                        // Meeting ID and passcode are plain text lines, each shown only when
                        // non-blank.
                        m.meetingCode?.takeIf { it.isNotBlank() }?.let {
                            Text(
                                "Meeting ID: $it",
                                style = MaterialTheme.typography.labelSmall,
                                color = MaterialTheme.colorScheme.onSurfaceVariant
                            )
                        }
                        m.passcode?.takeIf { it.isNotBlank() }?.let {
                            Text(
                                "Passcode: $it",
                                style = MaterialTheme.typography.labelSmall,
                                color = MaterialTheme.colorScheme.onSurfaceVariant
                            )
                        }
                        // The join button appears only for a non-blank joinUrl; its label falls
                        // back to "meeting" when providerLabel is null.
                        m.joinUrl?.takeIf { it.isNotBlank() }?.let { url ->
                            Spacer(Modifier.height(10.dp))
                            Button(
                                onClick = {
                                    runCatching {
                                        // runCatching swallows any exception from startActivity,
                                        // such as no app being able to open the URI, so the tap
                                        // then does nothing visible.
                                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                                    }
                                }
                            ) { Text("Join the ${m.providerLabel ?: "meeting"}") }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Slices fixed positions of an ISO-8601 style string instead of parsing it, so the input's time
 * zone is shown unconverted.
 */
private fun prettyWhen(iso: String?): String {
    if (iso.isNullOrBlank()) return ""
    // The first ten characters are taken as the date, "YYYY-MM-DD" from "YYYY-MM-DDThh:mm:ssZ".
    val datePart = iso.take(10)
    // Dropping eleven skips the date and the separator at index ten; the next five characters give
    // "hh:mm".
    val time = iso.drop(11).take(5)
    // Input shorter than sixteen characters leaves fewer than five time characters, so only the
    // date part is returned, as for a date-only "YYYY-MM-DD".
    return if (time.length == 5) "$datePart · $time" else datePart
}
