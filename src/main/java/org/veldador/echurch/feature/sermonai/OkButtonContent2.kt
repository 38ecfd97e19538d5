/*
 * Supplies the row content for an OK button as a Compose lambda that shows the text.
 */
package org.veldador.echurch.feature.sermonai

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun renderOkButtonContent2(): @Composable RowScope.() -> Unit = {
    Text("OK")
}
