/*
 * Row-slot content that draws one icon described as "Add task" for screen readers; the RowScope
 * argument is never used.
 */
package org.veldador.echurch.feature.eventplanning

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import c5.W3_2

internal object AddTaskButton : (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Icon(imageVector = W3_2.a(), contentDescription = "Add task")
    }
}
