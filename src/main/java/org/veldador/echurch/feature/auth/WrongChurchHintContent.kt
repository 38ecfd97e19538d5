package org.veldador.echurch.feature.auth

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Label of the button that switches to another church. */
@Composable
internal fun WrongChurchHintContent() {
    // This is only the label; the enclosing button handles the click.
    Text("Wrong church? Change code")
}
