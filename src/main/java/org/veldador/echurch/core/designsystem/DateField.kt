/*
 * Shows a date in a read-only outlined text field and lets the user change it only through the
 * platform date picker. Presses, focus and the trailing icon all go through one local function.
 * That function seeds the dialog from the current text and sends the chosen date back as
 * zero-padded year-month-day. A remembered flag stops a second dialog from opening while one is
 * showing.
 */
package org.veldador.echurch.core.designsystem

import android.app.DatePickerDialog
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.collectLatest
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

/**
 * Read-only `YYYY-MM-DD` date field. Pressing or focusing the field, or tapping its
 * trailing icon, opens a [DatePickerDialog] whose selection is passed to [onValueChange].
 */
@Composable
fun DateField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    placeholder: String? = null
) {
    val context = LocalContext.current
    val interactionSource = remember { MutableInteractionSource() }
    // Wrapped in updated state so the long-lived interaction collector and the dialog callback
    // read the newest value and callback, not the ones captured on first composition.
    val currentValue = rememberUpdatedState(value)
    val currentOnValueChange = rememberUpdatedState(onValueChange)
    val pickerShowing = remember { mutableStateOf(false) }

    fun openPicker() {
        // A single tap can produce both a focus event and a press release, so this guard keeps
        // only the first from opening a dialog.
        if (pickerShowing.value) return
        val calendar = Calendar.getInstance()
        // The pattern is anchored only at the start, so any text after the date is ignored. Text
        // that does not match leaves the calendar at today.
        val datePattern = Pattern.compile("^(\\d{4})-(\\d{2})-(\\d{2})")
        val trimmed = currentValue.value.trim()
        val match = datePattern.toRegex().find(trimmed)
        match?.let {
            val (y, m, d) = it.destructured
            try {
                // The month group is one-based text, while Calendar months start at zero.
                calendar.set(y.toInt(), m.toInt() - 1, d.toInt())
            } catch (_: Throwable) {
                // Leave calendar at today if parsing fails.
            }
        }
        // The dialog reports a zero-based month, which the callback shifts back by one.
        // Locale.ROOT keeps the digits ASCII.
        val picker = DatePickerDialog(
            context,
            { _, year, month, day ->
                val formatted = String.format(Locale.ROOT, "%04d-%02d-%02d", year, month + 1, day)
                currentOnValueChange.value(formatted)
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        // Only this listener clears the flag, so the guard holds until the dialog closes.
        picker.setOnDismissListener { pickerShowing.value = false }
        pickerShowing.value = true
        picker.show()
    }

    LaunchedEffect(interactionSource) {
        // The effect is keyed on the remembered source, so it starts one collector that lives as
        // long as the field.
        interactionSource.interactions.collectLatest { interaction ->
            when (interaction) {
                is PressInteraction.Release -> openPicker()
                is FocusInteraction.Focus -> openPicker()
            }
        }
    }

    // Typing is ignored, so the shown text changes only when the caller passes a new value after
    // receiving onValueChange.
    OutlinedTextField(
        value = value,
        onValueChange = { /* read-only: typing is ignored */ },
        modifier = modifier.fillMaxWidth(),
        readOnly = true,
        label = { Text(label) },
        trailingIcon = {
            IconButton(onClick = { openPicker() }) {
                Icon(Icons.Filled.DateRange, contentDescription = "Pick a date")
            }
        },
        supportingText = placeholder?.let { text -> @Composable { Text(text) } },
        isError = isError,
        singleLine = true,
        interactionSource = interactionSource,
        shape = RoundedCornerShape(14)
    )
}
