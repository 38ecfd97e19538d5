/*
 * Renders a name text field with a suggestion panel above it that lists matches supplied by the
 * caller. The caller owns both the text and the match list, and this composable only holds whether
 * the panel is open. Gaining focus opens the panel, and tapping a match writes it through
 * onValueChange and closes the panel.
 */
package org.veldador.echurch.core.designsystem

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Поле ввода имени со списком совпадающих участников. */
@Composable
fun PersonComboField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    matches: List<String>,
    onSearch: () -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    singleLine: Boolean = true,
) {
    // Local panel visibility, kept across recompositions; it starts closed.
    var showing by remember { mutableStateOf(false) }

    Column(modifier = modifier
        .fillMaxSize()
        .padding(top = 32.dp)
    ) {
        // Nothing is drawn while the panel is closed or when matches is empty, so an open panel
        // with no matches takes no space.
        if (showing && matches.isNotEmpty()) {
            // Height is capped at 120dp, and the panel sits above the field because it is emitted
            // first in the Column.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 120.dp),
                shape = RoundedCornerShape(8.dp),
                color = Color.White,
                border = BorderStroke(1.dp, Color.Gray),
            ) {
                Column {
                    Text(
                        "MEMBERS MATCHING",
                        modifier = Modifier.padding(start = 14.dp, top = 10.dp),
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 1.sp,
                        style = MaterialTheme.typography.labelSmall,
                    )
                    // One full-width tappable row is drawn per match, in the order given.
                    matches.forEach { match ->
                        Text(
                            match,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    onValueChange(match)
                                    // After a pick the panel stays closed until focus is lost and
                                    // regained, because only a change to focused reopens it;
                                    // typing does not.
                                    showing = false
                                }
                                .padding(horizontal = 14.dp, vertical = 10.dp),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }
        }

        // Edits go straight to the caller's onValueChange, and the field never filters matches
        // itself.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            label = { Text(label) },
            placeholder = placeholder?.let { { Text(it) } },
            singleLine = singleLine,
            shape = SquircleShape,
            textStyle = MaterialTheme.typography.bodyMedium,
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { fs ->
                    if (fs.hasFocus) showing = true
                },
        )
    }
}
