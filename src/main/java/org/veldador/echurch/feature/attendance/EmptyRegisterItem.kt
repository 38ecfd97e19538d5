/*
 * Draws a centred, muted message as an item inside a lazy list, for a register that has nobody on
 * it yet.
 */
package org.veldador.echurch.feature.attendance

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

object EmptyRegisterItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        Text(
            "Nobody is on this register yet.",
            modifier = Modifier.fillMaxWidth().padding(32.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )

    }
}
