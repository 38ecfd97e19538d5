/*
 * Button body that shows a plain Save label for RowScope button slots.
 */
package org.veldador.echurch.feature.forum

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val SaveButtonContent: @Composable RowScope.() -> Unit = {
    Text("Save")
}
