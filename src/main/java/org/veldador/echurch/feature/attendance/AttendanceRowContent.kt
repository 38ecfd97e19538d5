/*
 * Renders one held or sent register as a card-like column with a title, a status line, an optional
 * error, and a row of action buttons. The attention flag drives everything: it picks the status
 * text and colour and decides which buttons appear. Each button only forwards the row to a method
 * on the AttendanceViewModel.
 */
package org.veldador.echurch.feature.attendance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.data.PendingRegister

@Composable
fun AttendanceRowContent(
    row: PendingRegister,
    attention: Boolean,
    vm: AttendanceViewModel
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier.padding(start = 16.dp, end = 8.dp, top = 12.dp, bottom = 4.dp)) {
        val tokens = MaterialTheme.typography
        val scope = row.scopeLabel
        val date = prettyDate(row.sessionDate)
        // Joins whichever of scope label and formatted date are non-null, so "Youth" and "3 Mar"
        // give "Youth · 3 Mar", and one missing leaves no separator.
        val when_ = listOfNotNull(scope, date).joinToString(" · ")
        Text(when_, style = tokens.titleSmall, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(2.dp))
        val stateText: String; val stateColor: androidx.compose.ui.graphics.Color
        // Both vals are assigned in each branch, so the text and its colour always change together
        // with the attention flag.
        if (attention) { stateText = "Not sent — needs your attention"; stateColor = MaterialTheme.colorScheme.error }
        else { stateText = "Sent"; stateColor = MaterialTheme.colorScheme.tertiary }
        Text(stateText, style = tokens.labelSmall, color = stateColor, fontWeight = FontWeight.SemiBold)
        val lastError = row.lastError
        // The row's last error is copied into a local so the smart cast to non-null holds inside
        // the check.
        if (lastError != null) {
            Spacer(Modifier.height(4.dp))
            Text(lastError, style = tokens.bodySmall)
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // A held register whose session no longer exists can only be re-sent as a new one
            if (attention && row.reason == "session_missing") TextButton(onClick = { vm.sendAsNew(row) }) { Text("Send as a new register") }
            // Open appears for every attention row, but for a sent row only when it has a positive
            // session id; a null id counts as 0 and hides the button.
            if (attention || ((row.sessionId ?: 0) > 0)) TextButton(onClick = { vm.openHeldRow(row) }) { Text("Open") }
            // Rows needing attention get Discard, which goes through askDiscard; sent rows get
            // Dismiss instead, so exactly one of the two always shows.
            if (attention) TextButton(onClick = { vm.askDiscard(row) }) { Text("Discard") }
            else TextButton(onClick = { vm.dismissNotice(row) }) { Text("Dismiss") }
        }
    }
}
