/*
 * Renders one section's body inside a caller's Column: a notice bar on top, then a box that takes
 * all leftover height and shows exactly one of a spinner, an error message, an empty message or
 * the item list. A "New" floating button is drawn over whichever of these is showing. The scope
 * passed to invoke is needed for the weight modifier, so invoke can only be called from inside a
 * ColumnScope.
 */
package org.veldador.echurch.feature.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SectionScaffoldContent(
    private val notice: ScreenState?,
    private val onDismissNotice: () -> Unit,
    private val loading: Boolean,
    private val error: String?,
    private val empty: Boolean,
    private val content: LazyListScope.() -> Unit,
    private val onNew: () -> Unit,
    private val emptyText: String,
) {
    @Composable
    operator fun invoke(screenScope: ColumnScope) {
        // Drawn before the Box, so it sits above it and keeps its own height, while the Box's
        // weight takes the rest.
        NoticeBar(notice, onDismissNotice)
        Box(
            modifier =
                with(screenScope) { Modifier.weight(1.0f) }
                    .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Branch order decides the state. Loading beats everything. An error shows only when
            // there are no items. For example, loading=false, error="timeout" and empty=false
            // falls through to the list, so earlier items stay visible. empty with no error shows
            // emptyText.
            when {
                loading ->
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator()
                    }

                // error is a private val, so the null check smart-casts it to String for the Text
                // below.
                error != null && empty ->
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = error,
                            modifier = Modifier.padding(32.dp),
                            color = MaterialTheme.colorScheme.error,
                        )
                    }

                empty ->
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = emptyText,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }

                else ->
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        content = content,
                    )
            }
            // Declared after the when block so it draws on top of every branch, including the
            // spinner. align(BottomEnd) overrides the Box's TopStart alignment for this child
            // only.
            ExtendedFloatingActionButton(
                text = { Text("New") },
                icon = { Icon(Icons.Filled.Add, contentDescription = null) },
                onClick = onNew,
                modifier =
                    Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 20.dp, bottom = 24.dp),
            )
        }
    }
}
