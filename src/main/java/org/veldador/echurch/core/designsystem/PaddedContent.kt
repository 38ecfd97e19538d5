/*
 * Wraps the given content in a Column padded by 20dp on every side, so callers add children just
 * as they would directly in a Column.
 */
package org.veldador.echurch.core.designsystem

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun PaddedContent(content: @Composable ColumnScope.() -> Unit) {
    Column(modifier = Modifier.padding(20.0.dp)) {
        content()
    }
}
