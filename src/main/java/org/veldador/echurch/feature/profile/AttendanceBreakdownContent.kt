/*
 * Draws the attendance breakdown as a heading followed by one block per scope row. Each block
 * shows the scope label and its rate as a percentage on one line, a progress track driven by that
 * same rate, and a caption with the attended and total session counts. It is an extension on
 * ColumnScope, so it must be called from inside a Column.
 */
package org.veldador.echurch.feature.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.veldador.echurch.core.network.ScopeRowDto

@Composable
fun ColumnScope.AttendanceBreakdownContent(rows: List<ScopeRowDto>) {
    CardTitle("Attendance breakdown by scope", null)
    Spacer(Modifier.height(10.dp))

    Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
        // With an empty list only the heading and its spacer appear; no placeholder text is drawn.
        rows.forEach { scope ->
            Column(modifier = Modifier.fillMaxWidth()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The 1f weight gives the label all the width the percentage does not use,
                    // which pushes the percentage to the right edge.
                    Text(
                        scope.label.uppercase(),
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 1.sp,
                        style = MaterialTheme.typography.labelSmall,
                    )
                    // The rate passes through trimPercent before the percent sign is appended,
                    // while ProgressTrack below receives the unformatted rate.
                    Text(
                        "${trimPercent(scope.rate)}%",
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                Spacer(Modifier.height(6.dp))
                ProgressTrack(scope.rate)
                Spacer(Modifier.height(5.dp))
                // A total of zero gets its own message instead of "0 of 0". For attended 3 and
                // total 12 the caption reads "3 of 12 sessions attended".
                Text(
                    if (scope.total == 0) {
                        "No sessions held for this scope yet."
                    } else {
                        "${scope.attended} of ${scope.total} sessions attended"
                    },
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
