/*
 * Draws a titled section inside a Column: a CardTitle with the title and subtitle, a 12dp gap, and
 * then either EmptyLine with emptyText when empty is true or the content lambda otherwise. The
 * caller decides what counts as empty, and content is never invoked in that case.
 */
package org.veldador.echurch.feature.profile

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.SectionCard(
    title: String,
    subtitle: String,
    empty: Boolean,
    emptyText: String,
    content: @Composable () -> Unit,
) {
    CardTitle(title, subtitle)
    Spacer(Modifier.height(12.dp))
    if (empty) {
        EmptyLine(emptyText)
    } else {
        content()
    }
}
