/*
 * Labels a Done button with the count of selected ids, so three selected shows "Done (3)" and none
 * shows plain "Done".
 */
package org.veldador.echurch.feature.forum

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class DoneButtonLabel(
    private val selected: List<Int>,
) {

    @Composable
    operator fun RowScope.invoke() {
        Text(if (selected.isEmpty()) "Done" else "Done (${selected.size})")
    }
}
