/*
 * Renders a submit button label that reflects the view-model's in-flight state.
 */
package org.veldador.echurch.feature.welfare

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.SubmitButtonLabel(vm: WelfareListViewModel) {
    // vm.submitting picks between the busy label and the idle label.
    Text(
        if (vm.submitting) "Submitting…" else "Submit",
    )
}
