/*
 * Shows the mark-visit button label, switching to a busy text while the view model's markingVisit
 * flag is true.
 */
package org.veldador.echurch.feature.visitors

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.MarkVisitButtonContent(vm: VisitorsViewModel) {
    Text(if (vm.markingVisit) "Marking\u2026" else "\u2713 Present today")
}
