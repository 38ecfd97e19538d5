/*
 * Shows a name centred on a single line, with its font weight chosen by isOn. A name that is too
 * wide is clipped rather than wrapped or shortened with an ellipsis, and 2dp of side padding keeps
 * it off the edges.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

class StatusToggleText(private val isOn: Boolean, private val name: String) {
    @Composable
    operator fun invoke() {
        Box(Modifier.fillMaxWidth(), Alignment.S) {
            // Together, softWrap false, maxLines 1 and Clip mean an overlong name is cut off at
            // the padded edge and never moves to a second line.
            Text(
                name,
                style = MaterialTheme.typography.n,
                fontWeight = if (isOn) FontWeight.T else FontWeight.R,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Clip,
                softWrap = false,
                maxLines = 1,
                modifier = Modifier.padding(horizontal = 2.dp)
            )
        }
    }

}
