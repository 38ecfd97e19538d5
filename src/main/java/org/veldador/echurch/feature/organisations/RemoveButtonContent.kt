/*
 * Gives a button whose content runs in a RowScope a single Remove label.
 */
package org.veldador.echurch.feature.organisations

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.RemoveButtonContent() {
    Text("Remove")
}
