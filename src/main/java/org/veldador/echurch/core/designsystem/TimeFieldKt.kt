/*
 * Offers a read-only time field that is edited only through the platform time picker, plus the
 * label format for picked times. A tap on the field or on its icon calls openTimePicker. That
 * function presets the dialog from the current text and reports the pick through formatTimeLabel.
 * The value and callback are passed as remembered State, so the long-running press collector
 * always sees the latest ones.
 */
package org.veldador.echurch.core.designsystem

import android.app.TimePickerDialog
import android.content.Context
import android.widget.TimePicker
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import java.util.Calendar
import java.util.Locale

@Composable
fun TimeField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
) {
    val context = LocalContext.current
    val interactionSource = remember { MutableInteractionSource() }
    // These are wrapped because the effect below is keyed only on the interaction source and never
    // restarts, yet it must use the newest value and callback.
    val currentValue = rememberUpdatedState(value)
    val currentOnValueChange = rememberUpdatedState(onValueChange)
    // The field is read-only; pressing it opens the time picker.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            if (interaction is PressInteraction.Release) {
                openTimePicker(context, currentValue, currentOnValueChange)
            }
        }
    }
    // Typing is ignored; the text changes only when the parent applies the value reported through
    // onValueChange.
    OutlinedTextField(
        value = value,
        onValueChange = {},
        modifier = modifier.fillMaxWidth(),
        readOnly = true,
        label = { Text(label) },
        trailingIcon = {
            IconButton(onClick = { openTimePicker(context, currentValue, currentOnValueChange) }) {
                Icon(Icons.Filled.Schedule, contentDescription = "Pick a time")
            }
        },
        isError = isError,
        singleLine = true,
        interactionSource = interactionSource,
        shape = RoundedCornerShape(14),
    )
}

// Seeds the picker from the current value, given in 12-hour ("7:30pm") or 24-hour ("19:30") form.
private fun openTimePicker(
    context: Context,
    input: State<String>,
    onPicked: State<(String) -> Unit>,
) {
    val cal = Calendar.getInstance()
    val twelveHour = Regex(
        """^\s*(\d{1,2})(?::(\d{2}))?\s*([ap])\.?m\.?\s*$""",
        RegexOption.IGNORE_CASE,
    )
    // For example, "7:30 P.M." gives hour 7, minute 30 and "P". When the minute group is absent,
    // it yields an empty string.
    val match = twelveHour.find(input.value)?.groupValues
    if (match != null) {
        val h = match[1]
        val m = match[2]
        val ap = match[3]
        runCatching {
            val hRaw = h.toInt().coerceIn(1, 12)
            val isPm = ap.lowercase() == "p"
            // Converts 12-hour to 24-hour time: 12am gives 0, 12pm stays 12, 7pm gives 19 and 7am
            // stays 7.
            val h24 = when {
                hRaw == 12 && !isPm -> 0
                hRaw == 12 -> 12
                isPm -> hRaw + 12
                else -> hRaw
            }
            cal.set(Calendar.HOUR_OF_DAY, h24)
            cal.set(Calendar.MINUTE, m.toIntOrNull() ?: 0)
        }
    } else {
        // This is tried only when the 12-hour form fails to match. Text that matches neither form
        // leaves the calendar at the current time.
        val twentyFour = Regex("""^\s*(\d{1,2}):(\d{2})\s*$""")
        val m24 = twentyFour.find(input.value)?.groupValues
        if (m24 != null) {
            runCatching {
                // Out-of-range parts are clamped, so "25:70" opens the picker at 23:59.
                cal.set(Calendar.HOUR_OF_DAY, m24[1].toInt().coerceIn(0, 23))
                cal.set(Calendar.MINUTE, m24[2].toInt().coerceIn(0, 59))
            }
        }
    }

    // The final false shows the dialog in 12-hour mode. The listener formats the pick and reads
    // the callback through State at the moment of picking.
    TimePickerDialog(
        context,
        { _: TimePicker, hourOfDay: Int, minute: Int ->
            onPicked.value(formatTimeLabel(hourOfDay, minute))
        },
        cal.get(Calendar.HOUR_OF_DAY),
        cal.get(Calendar.MINUTE),
        false,
    ).show()
}

fun formatTimeLabel(hourOfDay: Int, minute: Int): String {
    // For example, (0, 5) gives "12:05am", (13, 0) gives "1:00pm" and (12, 30) gives "12:30pm".
    // Locale.ROOT keeps ASCII digits whatever the device locale.
    val amPm = if (hourOfDay < 12) "am" else "pm"
    val displayH = (hourOfDay % 12).let { if (it == 0) 12 else it }
    return "%d:%02d%s".format(Locale.ROOT, displayH, minute, amPm)
}
