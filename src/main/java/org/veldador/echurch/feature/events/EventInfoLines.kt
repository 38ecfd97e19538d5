/*
 * Stacks three icon lines in a caller's Column, in fixed order: the start time as formatted by
 * prettyWhen, the location and the organizer. Unlike the list card, no value is checked first, so
 * a null or blank location or organizer goes to IconLine as is.
 */
package org.veldador.echurch.feature.events

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.LocationOn
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.EventDto

// Start time, location and organizer, one icon line each.
@Composable
private fun ColumnScope.EventInfoLines(event: EventDto) {
    IconLine(Icons.Outlined.Schedule, prettyWhen(event.startsAt), MaterialTheme.typography.bodyMedium)
    IconLine(Icons.Outlined.LocationOn, event.location, MaterialTheme.typography.bodyMedium)
    IconLine(Icons.Outlined.Person, event.organizer, MaterialTheme.typography.bodyMedium)
}
