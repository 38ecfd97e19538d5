/*
 * Provides a read-only time field that opens a 24-hour time picker when pressed and reports the
 * choice as an HH:mm string. The text field and a coroutine share one MutableInteractionSource:
 * the field emits press events, and the LaunchedEffect collector turns each release into a dialog.
 */
package org.veldador.echurch.core.designsystem

import android.app.TimePickerDialog
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import java.time.LocalTime
import java.time.format.DateTimeFormatter

@Composable
fun TimeField(
    value: String?,
    onValueChange: (String?) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
) {
    val ctx = LocalContext.current
    val interaction = remember { MutableInteractionSource() }
    // The collector outlives recompositions, so it reads the latest value and callback.
    val currentValue by rememberUpdatedState(value)
    val currentOnValueChange by rememberUpdatedState(onValueChange)

    // Keyed on the remembered source, so the collector starts once and keeps running across
    // recompositions.
    LaunchedEffect(interaction) {
        // Only Release opens the dialog, so a cancelled press does not.
        interaction.interactions.collect { event ->
            if (event is PressInteraction.Release) {
                // A blank value, or one LocalTime.parse rejects, falls back to the current time as
                // the starting point.
                val seed = parseTime(currentValue) ?: LocalTime.now()
                // Picking 9:05 sends 09:05; this field itself never sends null.
                TimePickerDialog(
                    ctx,
                    { _, hour, minute ->
                        currentOnValueChange(
                            LocalTime.of(hour, minute).format(DateTimeFormatter.ofPattern("HH:mm"))
                        )
                    },
                    seed.hour,
                    seed.minute,
                    true,
                )
                .show()
            }
        }
    }

    OutlinedTextField(
        value = value.orEmpty(),
        onValueChange = {},
        modifier = modifier.fillMaxWidth(),
        readOnly = true,
        label = { Text(label) },
        interactionSource = interaction,
    )
}

private fun parseTime(value: String?): LocalTime? {
    if (value.isNullOrBlank()) return null
    return runCatching { LocalTime.parse(value) }.getOrNull()
}
