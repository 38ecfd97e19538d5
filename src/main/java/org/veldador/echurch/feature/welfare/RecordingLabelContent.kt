/*
 * Renders a two-state label inside a Row from a Boolean State.
 */
package org.veldador.echurch.feature.welfare

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

@Composable
internal fun RowScope.RecordingLabelContent(recording: State<Boolean>) {
    // Reading recording.value here makes the label recompose when the state flips.
    Text(if (recording.value) "Stop recording" else "\uD83C\uDF99 Voice note")
}
