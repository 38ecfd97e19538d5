/*
 * Shows a short note above a text field for a birthday wish. The text lives in a MutableState
 * owned by the caller, so it outlives recomposition of this body and the caller reads it when
 * sending.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.OutlinedTextField

/**
 * Dialog body for writing a birthday wish, which is posted to the church forum.
 */
@Composable
internal fun BirthdayWishContent(message: MutableState<String>) {
    Column(Modifier) {
                    Text(
                        "Your message will be posted to the church forum so everyone can celebrate.",
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                    Spacer(Modifier.height(10.dp))
                    // Each keystroke is written straight back into the shared state; the field
                    // shows only message.value, so without this write it would ignore input.
                    // minLines = 2 keeps it at least two lines tall even when empty.
                    OutlinedTextField(
                        value = message.value,
                        onValueChange = {
                        message.value = it
                    },
                        modifier = Modifier.fillMaxWidth(),
                        minLines = 2,
                    )
    }
}
