/*
 * Shows the save-visitor button label, switching to a busy text while the view model's capturing
 * flag is true.
 */
package org.veldador.echurch.feature.visitors

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.SaveVisitorButtonContent(vm: VisitorsViewModel) {
    Text(if (vm.capturing) "Saving\u2026" else "Save visitor")
}
