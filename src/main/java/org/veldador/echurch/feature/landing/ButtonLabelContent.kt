/*
 * Semibold button label text, callable only within RowScope content such as a Button's body.
 */
package org.veldador.echurch.feature.landing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

@Composable
internal fun RowScope.ButtonLabel(text: String) {
    Text(text, fontWeight = FontWeight.SemiBold)
}
