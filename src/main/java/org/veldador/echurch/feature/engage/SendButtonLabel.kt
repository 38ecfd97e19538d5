/*
 * Shows "Sending…" instead of "Send" while the view model is creating.
 */
package org.veldador.echurch.feature.engage

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun SendButtonLabel(vm: SuggestionsViewModel) {
    Text(if (vm.creating) "Sending…" else "Send")
}
