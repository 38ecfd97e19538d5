/*
 * Draws one form question: a header row with the question number, its label, a red asterisk when
 * the question is required and any help text, then an input chosen by matching the string in
 * question.type, then an error line. The caller supplies the current answer as the string value
 * and any message in error. Every input writes its answer back through viewModel, keyed by
 * question.id. A non-null error both sets isError on the inputs that accept it and adds the
 * message beneath them. Any type not matched falls back to a plain text field.
 */
package org.veldador.echurch.feature.forms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.icons.CalendarIcon
import org.veldador.echurch.core.icons.ClockIcon
import org.veldador.echurch.core.icons.ErrorIcon
import org.veldador.echurch.core.icons.VoiceIcon
import org.veldador.echurch.core.network.FormQuestionDto

/** Renders a question in the variant matching its [FormQuestionDto.type]. */
@Composable
internal fun FormQuestionField(
    question: FormQuestionDto,
    value: String,
    viewModel: FormViewModel,
    enabled: Boolean,
    error: String?,
    number: Int,
) {
    // The number stays at its natural width and the Column weighted 1f takes the rest of the row,
    // so long labels and help text wrap beside the number instead of under it.
    Row(verticalAlignment = Alignment.Top) {
        Text(
            text = "$number.",
            modifier = Modifier.padding(end = 8.dp),
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleSmall,
        )
        Column(modifier = Modifier.weight(1f)) {
            // The label gets weight(1f, fill = false), so it wraps when space runs out but
            // otherwise keeps only its own width, which leaves the asterisk right after the text
            // rather than pushed to the far edge.
            Row {
                Text(
                    text = question.label,
                    modifier = Modifier.weight(1f, fill = false),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleSmall,
                )
                // The asterisk only marks the question as required on screen; this function does
                // not check whether an answer was given.
                if (question.required) {
                    Text(
                        text = " *",
                        color = MaterialTheme.colorScheme.error,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleSmall,
                    )
                }
            }
            // Blank help texts are not shown.
            val helpText = question.helpText?.takeIf { it.isNotBlank() }
            // The spacer sits inside this check so that a question without help text gets no 3 dp
            // gap under its label.
            if (helpText != null) {
                Spacer(modifier = Modifier.height(3.dp))
                Text(
                    text = helpText,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
    // The header row, this spacer, the input and the error row are emitted without a wrapper of
    // their own, so they are placed by whatever container the caller puts this function in.
    Spacer(modifier = Modifier.height(12.dp))

    // The text variants differ only in keyboard type, height, single-line mode and placeholder,
    // and only phone falls back to a sample placeholder when the question has none. Date and time
    // hand the current value and the question id to their picker helpers.
    when (question.type) {
        "paragraph" -> AnswerTextField(
            value = value,
            onValueChange = { viewModel.setAnswer(question.id, it) },
            enabled = enabled,
            placeholder = question.settingText("placeholder"),
            isError = error != null,
            singleLine = false,
            modifier = Modifier.fillMaxWidth().height(128.dp),
        )

        "number" -> AnswerTextField(
            value = value,
            onValueChange = { viewModel.setAnswer(question.id, it) },
            enabled = enabled,
            placeholder = question.settingText("placeholder"),
            isError = error != null,
            keyboardType = KeyboardType.Number,
        )

        "email" -> AnswerTextField(
            value = value,
            onValueChange = { viewModel.setAnswer(question.id, it) },
            enabled = enabled,
            placeholder = question.settingText("placeholder"),
            isError = error != null,
            keyboardType = KeyboardType.Email,
        )

        "phone" -> AnswerTextField(
            value = value,
            onValueChange = { viewModel.setAnswer(question.id, it) },
            enabled = enabled,
            placeholder = question.settingText("placeholder") ?: "e.g. 024 000 0000",
            isError = error != null,
            keyboardType = KeyboardType.Phone,
        )

        "multiple_choice" -> Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Single choice: a row shows as selected only when value equals that choice exactly,
            // and a click replaces the stored answer with that one choice.
            choices(question).forEach { choice ->
                ChoiceRow(
                    label = choice,
                    selected = value == choice,
                    enabled = enabled,
                    multiple = false,
                    onClick = { viewModel.setAnswer(question.id, choice) },
                )
            }
        }

        "checkboxes" -> Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Multi choice: selection is read from viewModel.isChosen and clicks go to
            // toggleChoice, so the value string is not used here.
            choices(question).forEach { choice ->
                ChoiceRow(
                    label = choice,
                    selected = viewModel.isChosen(question.id, choice),
                    enabled = enabled,
                    multiple = true,
                    onClick = { viewModel.toggleChoice(question.id, choice) },
                )
            }
        }

        "dropdown" -> DropdownField(
            value = value,
            options = choices(question),
            enabled = enabled,
            isError = error != null,
            onSelect = { viewModel.setAnswer(question.id, it) },
        )

        "date" -> PickerField(
            value = value,
            placeholder = "YYYY-MM-DD",
            icon = CalendarIcon,
            enabled = enabled,
            isError = error != null,
            onPick = { showDatePicker(viewModel, question.id, value, it) },
        )

        "time" -> PickerField(
            value = value,
            placeholder = "HH:MM",
            icon = ClockIcon,
            enabled = enabled,
            isError = error != null,
            onPick = { showTimePicker(viewModel, question.id, value, it) },
        )

        "linear_scale" -> {
            // scaleRange is computed from the question on each recomposition and passed unchanged
            // to ScaleField.
            val range = question.scaleRange()
            // The picked number is stored as text, so the answer stays a string like the others:
            // picking 3 stores "3".
            ScaleField(
                range = range,
                value = value,
                minLabel = question.settingText("scale_min_label"),
                maxLabel = question.settingText("scale_max_label"),
                enabled = enabled,
                onPick = { viewModel.setAnswer(question.id, it.toString()) },
            )
        }

        "audio" -> Row(verticalAlignment = Alignment.CenterVertically) {
            // Audio questions take no input here, so nothing calls the view model for them.
            Icon(
                imageVector = VoiceIcon,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            // This 8 dp gap separates the voice icon from the notice text that follows it.
            Spacer(modifier = Modifier.width(8.dp))
            // The notice is the only content for this type; contentDescription is null, so the
            // icon is decorative and this text carries the meaning.
            Text(
                text = "Voice answer — record this one in the browser.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }

        else -> AnswerTextField(   // any other type → free text
            value = value,
            onValueChange = { viewModel.setAnswer(question.id, it) },
            enabled = enabled,
            placeholder = question.settingText("placeholder"),
            isError = error != null,
        )
    }

    // The message is drawn under whichever input was chosen above, the audio notice included, even
    // though the audio type has no input that shows an error state.
    if (error != null) {
        Spacer(modifier = Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The 14 dp icon, in the error color, sits beside the message; with a null
            // contentDescription it is decorative.
            Icon(
                imageVector = ErrorIcon,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = MaterialTheme.colorScheme.error,
            )
            // This 6 dp gap separates the error icon from the message text.
            Spacer(modifier = Modifier.width(6.dp))
            // The message is shown exactly as passed in, with no trimming or formatting.
            Text(
                text = error,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}
