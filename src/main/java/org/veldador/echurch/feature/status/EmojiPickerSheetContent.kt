/*
 * Builds the body of a bottom sheet that reacts with any emoji. It stacks two text lines above an
 * embedded Android emoji picker view. A pick is reported first, before the sheet is hidden in the
 * given scope. The close callback runs only after that hide coroutine ends.
 */
package org.veldador.echurch.feature.status

import android.view.ContextThemeWrapper
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.emoji2.emojipicker.EmojiPickerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The full emoji picker sheet content: a "React with any emoji" title, a hint line and the emoji2
 * [EmojiPickerView] in an eight-column grid. Picking an emoji hands it to [pick], hides the sheet
 * and calls [close] once hiding has finished.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ColumnScope.EmojiPickerSheetContent(
    pick: State<(String) -> Unit>,
    scope: CoroutineScope,
    sheetState: SheetState,
    close: State<() -> Unit>,
) {
    Column(Modifier.fillMaxWidth()) {
        Text(
            "React with any emoji",
            Modifier.padding(start = 20.dp, end = 20.dp),
            color = Color.White,
            style = MaterialTheme.typography.titleSmall,
        )
        Text(
            "Press and hold one for skin tones.",
            Modifier.padding(start = 20.dp, top = 2.dp, end = 20.dp, bottom = 8.dp),
            color = Color.White.copy(alpha = 0.6f),
            style = MaterialTheme.typography.bodySmall,
        )
        AndroidView(
            factory = { ctx ->
                EmojiPickerView(ContextThemeWrapper(ctx, 2132017758)).apply {
                    emojiGridColumns = 8
                    // The factory builds the view and registers this listener only once, so the
                    // callbacks are read through State when a pick happens. That way the latest
                    // lambdas from recomposition are used, not the ones captured at creation.
                    setOnEmojiPickedListener { item ->
                        pick.value(item.emoji)
                        // invokeOnCompletion also fires if the hide coroutine is cancelled or
                        // fails, so close still runs when the animation is interrupted.
                        scope.launch(block = hideSheetCoroutine(sheetState)).invokeOnCompletion { close.value() }
                    }
                }
            },
            modifier = Modifier.fillMaxWidth().height(420.dp),
        )
    }
}
