/*
 * Lays out the week editor's inputs in a padded column. Each field reads a ManageOutlookViewModel
 * property and writes edits straight back to it, so the view model holds all form state. The intro
 * editor also reports focus into the shared `focused` state, setting it to its controller on gain
 * and clearing it on loss. The published flag decides both the switch's caption and whether the
 * go-live picker is shown.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.designsystem.DateField
import org.veldador.echurch.core.designsystem.DateTimeField
import org.veldador.echurch.feature.notebook.RichTextEditor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField

/**
 * The editor's fields — the week's copy and its publish controls.
 */
@Composable
fun LazyItemScope.WeekEditorForm(
  vm: ManageOutlookViewModel,
  introController: RichTextEditor,
  focused: MutableState<RichTextEditor?>,
) =
  Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
    OutlinedTextField(
      value = vm.title,
      onValueChange = { vm.title = it },
      modifier = Modifier.fillMaxWidth(),
      label = { Text("Title (optional)") },
      singleLine = true,
    )
    OutlinedTextField(
      value = vm.theme,
      onValueChange = { vm.theme = it },
      modifier = Modifier.fillMaxWidth(),
      label = { Text("Theme (optional)") },
      singleLine = true,
    )
    // Both date fields take weight(1f), so they split the row's width evenly.
    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
      DateField(vm.weekStart, { vm.weekStart = it }, "Week starts", Modifier.weight(1f))
      DateField(vm.weekEnd, { vm.weekEnd = it }, "Ends", Modifier.weight(1f))
    }

    // The intro is rich text; while it has focus, its controller is the focused editor.
    RichField(
      label = "Intro (optional)",
      hint = "A short welcome or headline for the week",
      state = vm.intro,
      onChange = { vm.intro = it },
      controller = introController,
      onFocusChange = { gained ->
        focused.value = if (gained) introController else null
      },
    )

    // Publish controls. The go-live time is only offered for a published week.
    Row(verticalAlignment = Alignment.CenterVertically) {
      // Toggling writes vm.published directly, and the caption and go-live field below recompose
      // from that same value.
      androidx.compose.material3.Switch(
        checked = vm.published,
        onCheckedChange = { vm.published = it },
      )
      // This spacer has zero width and adds no gap; the space after the switch comes from the
      // leading spaces in the caption strings.
      Spacer(Modifier.width(0.dp))
      Text(
        text =
          if (vm.published) "  Published — members can see this week"
          else "  Draft — only admins can see this week",
        style = MaterialTheme.typography.bodySmall,
      )
    }
    // When the week is a draft, the picker leaves composition, but this form does not clear
    // vm.publishAt, so any earlier value stays in the view model.
    if (vm.published) {
      // publishAt may be null, and the nullHint tells the user that an empty value means going
      // live on save.
      DateTimeField(
        value = vm.publishAt,
        onChange = { vm.publishAt = it },
        label = "Go live at",
        nullHint = "Leave empty to go live as soon as you save.",
      )
    }
  }
