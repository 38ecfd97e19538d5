/*
 * Places the events screen in a column, filling the width and taking the column's remaining
 * height.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.veldador.echurch.feature.events.EventsScreen

object EventsSectionContent {

    @Composable
    operator fun ColumnScope.invoke(): Unit {
        // weight(1f) exists only in ColumnScope, which is why invoke extends that receiver.
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            EventsScreen()
        }
    }
}
