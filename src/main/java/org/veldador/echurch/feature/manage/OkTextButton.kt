/*
 * Supplies the OK label as button content, drawing only text.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun OkTextButton() {
    Text("OK")
}
