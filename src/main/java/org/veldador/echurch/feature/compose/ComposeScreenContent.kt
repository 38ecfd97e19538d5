/*
 * Lays out the blog composer inside a parent column: a dismissable notice, then a box taking the
 * remaining height that holds a scrolling form with a formatting toolbar drawn over it. Every form
 * field reads a ComposeViewModel property and writes its changes straight back to it. The caller
 * shares two states: boxBottom is set from the box's window position and passed to the toolbar as
 * its keyboard offset, and bodyFocused is set by the body editor's focus callback and decides
 * whether the toolbar gets the controller.
 */
package org.veldador.echurch.feature.compose

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import org.veldador.echurch.feature.notebook.KeyboardAnchoredToolbar
import org.veldador.echurch.feature.notebook.RichTextEditor

/**
 * Content of the blog composer section: the notice banner above, the scrolling editor below,
 * and the formatting toolbar anchored to the keyboard.
 */
@Composable
internal fun ColumnScope.ComposeScreenContent(
    vm: ComposeViewModel,
    boxBottom: MutableState<Int>,
    controller: RichTextEditor,
    bodyFocused: MutableState<Boolean>,
) {
    // Dismissing only clears vm.notice, the field the banner is built from.
    NoticeBar(vm.notice) { vm.notice = null }

    // The box reports its bottom edge in window coordinates so the toolbar can anchor to it.
    Box(
        Modifier.weight(1f).fillMaxWidth()
            .onGloballyPositioned { boxBottom.value = it.boundsInWindow().bottom.toInt() }
    ) {
        // Title, body, cover and categories live inside the one scrolling column.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            // Each change callback writes back into the matching vm property, so the view model
            // holds the form state; word-count changes are dropped, and focus changes go into
            // bodyFocused.
            ComposerBody(
                title = vm.title,
                onTitleChange = { vm.title = it },
                body = vm.body,
                onBodyChange = { vm.body = it },
                placeholder = "Write the story…",
                editor = controller,
                onWordCountChange = {},
                onFocusChange = { bodyFocused.value = it },
                publish = vm.publish,
                onPublishChange = { vm.publish = it },
                contentDate = vm.publishAt,
                onContentDateChange = { vm.publishAt = it },
            ) {
                // The excerpt sits under the headline, with its length.
                ExcerptFieldContent(vm)()
                // Shown only while vm.editingId is non-null; the button hands off to
                // vm.clearForm().
                if (vm.editingId != null) {
                    TextButton(onClick = { vm.clearForm() }) { Text("Cancel edit") }
                }
            }
            Spacer(Modifier.height(16.dp))
            // Passes the current cover URL and the pending cover's name, which is null when
            // vm.pendingCover is null; a pick forwards both arguments to vm.pickCover.
            CoverPicker(
                vm.coverUrl,
                vm.pendingCover?.name,
                { f, c -> vm.pickCover(f, c) },
                { vm.clearPendingCover() },
            )
            // With no categories, the label, spacers and chip row are all skipped.
            if (vm.categories.isNotEmpty()) {
                Spacer(Modifier.height(12.dp))
                Text(
                    "Category",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium,
                )
                Spacer(Modifier.height(6.dp))
                // The row scrolls sideways so many chips stay on one line; None is selected when
                // categoryId is null, and each category chip is selected when its id equals
                // categoryId.
                Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
                    // “None” option (category is optional).
                    CategoryChip("None", vm.categoryId == null) { vm.categoryId = null }
                    for (c in vm.categories) {
                        Spacer(Modifier.width(8.dp))
                        CategoryChip(c.name, vm.categoryId == c.id) { vm.categoryId = c.id }
                    }
                }
            }
            Spacer(Modifier.height(22.dp))

            // Save button, disabled while a save is in flight.
            Button(
                onClick = { vm.save() },
                modifier = Modifier.fillMaxWidth(),
                enabled = !vm.saving,
            ) {
                Text(if (vm.saving) "Saving…" else "Save")
            }
            // The toolbar is a later child of the same Box, so it is drawn over this column rather
            // than taking space from it.
            Spacer(Modifier.height(96.dp))
        }

        // Formatting toolbar anchored to the keyboard while the body is focused.
        KeyboardAnchoredToolbar(
            controller = if (bodyFocused.value) controller else null,
            keyboardOffset = boxBottom.value,
        )
    }
}
