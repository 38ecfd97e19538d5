/*
 * Shows a fixed, muted bodySmall hint asking the user to choose a class, and is called from inside
 * a lazy list item.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.ChooseClassMessageItem() = Text(
        text = "Choose a class to list its members.",
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
