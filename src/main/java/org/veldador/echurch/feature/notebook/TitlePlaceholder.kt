package org.veldador.echurch.feature.notebook

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Decoration box for the title field: shows a "Title" hint while the draft title is empty. */
internal fun TitlePlaceholder(vm: NotebookViewModel): @Composable (@Composable () -> Unit) -> Unit = { inner ->
    if (vm.draftTitle.isEmpty()) {
        // The hint is drawn before inner(), and inner() always runs, so the field still shows
        // while the hint is visible.
        Text(
            "Title",
            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
            style = MaterialTheme.typography.headlineSmall,
        )
    }
    inner()
}
