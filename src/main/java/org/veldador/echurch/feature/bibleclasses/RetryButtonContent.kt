package org.veldador.echurch.feature.bibleclasses

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Label of the leadership retry button. */
@Composable
fun RetryButtonContent() {
    // Shown when nothing has loaded; tapping it reloads with force set.
    Text("Retry")
}
