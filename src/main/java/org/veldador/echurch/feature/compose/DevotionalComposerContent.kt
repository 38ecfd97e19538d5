/*
 * Renders the devotional editor form as a ColumnScope extension, reading and writing the view
 * model's properties directly, so every edit lands straight in view model state. Two shared
 * MutableState holders link the parts: the scrolling box writes its window bottom into one, the
 * body editor writes its focus into the other, and the toolbar reads both. Saving runs through the
 * view model's save, and the button stays disabled while it reports saving.
 */
package org.veldador.echurch.feature.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.designsystem.DateField
import org.veldador.echurch.feature.notebook.KeyboardAnchoredToolbar
import org.veldador.echurch.feature.notebook.RichTextEditor

/**
 * Form content of the devotional composer, laid out inside the section scaffold's column.
 * The toolbar is anchored to the bottom edge of the scrolling box, tracked in window coordinates.
 */
class DevotionalComposerContent(
    private val vm: DevotionalEditorViewModel,
    private val boxBottomDelegate: MutableState<Int>,
    private val controller: RichTextEditor,
    private val bodyFocusedDelegate: MutableState<Boolean>,
) {
    /**
     * Declared on ColumnScope so the box below can use weight(1f), taking whatever height the
     * scaffold's column leaves after the notice bar.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // The notice bar sits outside the scrolling box, so it stays in view while the form
        // scrolls.
        NoticeBar(vm.notice) { vm.notice = null }

        // Every layout pass stores the box's bottom edge in window pixels, truncated to Int, as
        // the toolbar's keyboard offset; before the first pass the toolbar sees whatever the state
        // already held.
        Box(
            Modifier.weight(1f).fillMaxWidth()
                .onGloballyPositioned { boxBottomDelegate.value = it.boundsInWindow().bottom.toInt() },
        ) {
            // Scroll is applied before padding, so the 16dp inset scrolls with the content instead
            // of framing the viewport.
            Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            ) {
                DateField(
                    value = vm.contentDate,
                    onValueChange = { vm.contentDate = it },
                    label = "Devotional for (date)",
                    modifier = Modifier.fillMaxWidth(),
                )
                Spacer(Modifier.height(12.dp))
                // The editor's date slot is bound to publishAt, separate from the devotional date
                // above; word counts are discarded, and focus changes decide whether the toolbar
                // gets the editor.
                ComposerBody(
                    title = vm.title,
                    onTitleChange = { vm.title = it },
                    body = vm.body,
                    onBodyChange = { vm.body = it },
                    publish = vm.publish,
                    onPublishChange = { vm.publish = it },
                    contentDate = vm.publishAt,
                    onContentDateChange = { vm.publishAt = it },
                    placeholder = "Write the reflection…",
                    editor = controller,
                    onWordCountChange = {},
                    onFocusChange = { bodyFocusedDelegate.value = it },
                )
                Spacer(Modifier.height(12.dp))
                OutlinedTextField(
                    value = vm.scriptureRef,
                    onValueChange = { vm.scriptureRef = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Scripture reference (optional)") },
                    placeholder = { Text("e.g. John 3:16") },
                    singleLine = true,
                )
                Spacer(Modifier.height(12.dp))
                OutlinedTextField(
                    value = vm.scriptureText,
                    onValueChange = { vm.scriptureText = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Scripture text (optional)") },
                    minLines = 2,
                )
                Spacer(Modifier.height(12.dp))
                OutlinedTextField(
                    value = vm.authorName,
                    onValueChange = { vm.authorName = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Author (optional)") },
                    supportingText = { Text("Shown with the devotional") },
                    singleLine = true,
                )
                Spacer(Modifier.height(22.dp))
                // The label follows the publish toggle.
                Button(
                    onClick = { vm.save() },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !vm.saving,
                ) { Text(if (vm.publish) "Save & publish" else "Save draft") }
                // Extra bottom room lets the button scroll clear of the toolbar overlaid at the
                // bottom of the box.
                Spacer(Modifier.height(96.dp))
            }

            // Drawn after the column, so it sits on top of the form; it receives the editor only
            // while the body has focus, and null otherwise.
            KeyboardAnchoredToolbar(
                controller = if (bodyFocusedDelegate.value) controller else null,
                keyboardOffset = boxBottomDelegate.value,
            )
        }
    }
}
