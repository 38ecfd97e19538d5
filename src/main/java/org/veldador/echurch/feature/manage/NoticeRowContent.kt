/*
 * Renders one notice's editors: a single-line heading, a rich-text body, date and time fields
 * sharing a row, and a ticker hint. Each change handler is built from the view model and index i
 * and remembered on them.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.ManageOutlookNoticeDto
import org.veldador.echurch.core.designsystem.DateField
import org.veldador.echurch.core.designsystem.TimeField
import org.veldador.echurch.feature.notebook.RichTextEditor
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme

@Composable
fun NoticeRowContent(row: ManageOutlookNoticeDto, vm: ManageOutlookViewModel, i: Int, focused: MutableState<NoticeFocus?>) {
    // Null fields all show as empty text.
    val heading = row.heading ?: ""
    val modifier = Modifier.fillMaxWidth()
    OutlinedTextField(
        value = heading,
        onValueChange = remember(vm, i) { NoticeWrapEditor(vm, i) },
        modifier = modifier,
        label = { Text("Heading") },
        singleLine = true
    )
    // Keyed only on i, so the editor state is recreated when the index changes but not when the
    // view model does.
    val editor = remember(i) { RichTextEditor() }
    RichField(
        "Notice",
        row.body ?: "",
        remember(vm, i) { NoticeCopyEditor(vm, i) },
        "Details / info text…",
        editor,
        remember(editor) { FocusChangeHandler(editor, focused) } as (Boolean) -> Unit
    )
    Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
        // weight(1f) on both fields splits the row width evenly.
        DateField(row.noticeDate ?: "", remember(vm, i) { NoticeBodyChangeHandler(vm, i) }, "Date", Modifier.weight(1f))
        TimeField(row.timeLabel ?: "", remember(vm, i) { NoticeTitleChangeHandler(vm, i) }, "Time", Modifier.weight(1f))
    }
    Text(
        text = "A notice with a date and time also appears on the ticker.",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.labelSmall
    )
}
