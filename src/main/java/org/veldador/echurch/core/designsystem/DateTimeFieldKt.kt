/*
 * Provides a tap-to-pick date-and-time field whose value is an ISO offset timestamp string owned
 * by the caller. DateTimeField parses that string with parseOffset and shows it through
 * prettyDateTime in the device zone. A tap chains a date dialog into a time dialog, and the result
 * goes back through onChange as a new string, while the clear icon sends null. Below the field,
 * one of three caller-supplied hints is chosen for unset, future or past values.
 */
package org.veldador.echurch.core.designsystem

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar

/**
 * Holds no state of its own, so the shown value changes only after the caller passes the new
 * string back in.
 */
@Composable
fun DateTimeField(
    value: String?,
    onChange: (String?) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    nullHint: String? = null,
    futureHint: String? = "Scheduled — it stays hidden until then, and appears on its own.",
    pastHint: String? = "Live immediately once published.",
) {
    val context = LocalContext.current
    // Keyed on value, so parsing reruns only when the string changes; unparseable input yields
    // null and is shown like an unset value.
    val parsed = remember(value) { parseOffset(value) }
    val shown = parsed?.prettyDateTime().orEmpty()

    // Compared with the clock at composition time, so a future value switches to pastHint only on
    // a later recomposition; a null hint hides the hint row for that case.
    val hint = when {
        parsed == null -> nullHint
        parsed.isAfter(OffsetDateTime.now()) -> futureHint
        else -> pastHint
    }

    Column(modifier = modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Disabled and read-only with an empty onValueChange, so nothing can be typed; the
            // value changes only through the pickers or the clear icon.
            OutlinedTextField(
                value = shown,
                onValueChange = {},
                modifier =
                    Modifier.weight(1f).clickable {
                        // The dialogs open on the stored date and time, or on now when nothing is
                        // set.
                        val seed = parsed ?: OffsetDateTime.now()
                        val cal =
                            Calendar.getInstance().apply { timeInMillis = seed.toInstant().toEpochMilli() }
                        // Months are zero-based here as in Calendar and pass straight from the
                        // date dialog into Calendar.set, so no adjustment is needed.
                        DatePickerDialog(
                            context,
                            { _, year, month, day ->
                                TimePickerDialog(
                                    context,
                                    { _, hour, minute ->
                                        val c =
                                            Calendar.getInstance()
                                                .apply {
                                                    set(year, month, day, hour, minute, 0)
                                                    set(Calendar.MILLISECOND, 0)
                                                }
                                        // Built in the device zone with seconds and milliseconds
                                        // zeroed, so toString ends at the minute followed by the
                                        // offset, such as 14:30+01:00.
                                        val odt =
                                            OffsetDateTime.ofInstant(Instant.ofEpochMilli(c.timeInMillis), ZoneId.systemDefault())
                                        onChange(odt.toString())
                                    },
                                    cal.get(Calendar.HOUR_OF_DAY),
                                    cal.get(Calendar.MINUTE),
                                    true,
                                )
                                .show()
                            },
                            cal.get(Calendar.YEAR),
                            cal.get(Calendar.MONTH),
                            cal.get(Calendar.DAY_OF_MONTH),
                        )
                        .show()
                    },
                enabled = false,
                readOnly = true,
                label = { Text(label) },
                placeholder = { Text("Not set") },
            )
            // Shown only when the value parses; clearing reports null rather than an empty string.
            if (parsed != null) {
                Spacer(Modifier.width(4.dp))
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = "Clear $label",
                    modifier = Modifier.size(22.dp).clickable { onChange(null) },
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
        if (hint != null) {
            Spacer(Modifier.height(4.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The clock icon and primary colour mark only future values.
                if (parsed != null && parsed.isAfter(OffsetDateTime.now())) {
                    Icon(
                        imageVector = Icons.Filled.Schedule,
                        contentDescription = null,
                        modifier = Modifier.size(13.dp).padding(end = 0.dp),
                        tint = MaterialTheme.colorScheme.primary,
                    )
                    Spacer(Modifier.width(5.dp))
                }
                Text(
                    text = hint,
                    color =
                        if (parsed != null && parsed.isAfter(OffsetDateTime.now())) MaterialTheme.colorScheme.primary
                        else MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = if (parsed != null) FontWeight.SemiBold else FontWeight.Normal,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}

// Accepts a full offset timestamp, or falls back to the first 16 chars as a local date-time.
private fun parseOffset(s: String?): OffsetDateTime? {
    // Null, empty and whitespace-only strings count as unset without any parse attempt.
    if (s.isNullOrBlank()) return null
    return runCatching { OffsetDateTime.parse(s) }.getOrNull()
        ?: runCatching {
            // The first 16 characters, yyyy-MM-ddTHH:mm, are read in the device zone, so seconds
            // and any trailing text are dropped; if both parses fail the result is null.
            LocalDateTime.parse(s.take(16)).atZone(ZoneId.systemDefault()).toOffsetDateTime()
        }.getOrNull()
}

/**
 * Shows the instant in local time whatever offset it was stored with; names follow the default
 * locale and the clock is 12-hour, although the picker opens in 24-hour mode.
 */
private fun OffsetDateTime.prettyDateTime(): String {
    val z = this.atZoneSameInstant(ZoneId.systemDefault())
    return z.format(DateTimeFormatter.ofPattern("EEE, dd MMM yyyy · h:mm a"))
}
