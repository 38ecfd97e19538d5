/*
 * Composable that wraps the new-status card body in a full-width elevated card inset 16 dp on both
 * sides with rounded corners. It holds no state of its own; the launcher, the view model and the
 * shared states come from the caller.
 */
package org.veldador.echurch.feature.status

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun PickerItemContent(
    picker: ManagedActivityResultLauncher<Array<String>, List<@JvmSuppressWildcards Uri>>,
    perFileMb: String,
    viewModel: StatusViewModel,
    picked: MutableState<List<Uri>>,
    caption: MutableState<String>,
    duration: MutableState<String?>,
    progress: State<Float?>,
) {
    // RoundedCornerShape(20) is a corner size of 20 percent.
    ElevatedCard(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        shape = RoundedCornerShape(20),
    ) {
        // Every parameter passes on unchanged, so the card body shares the caller's states.
        NewStatusCardContent(picker, perFileMb, viewModel, picked, caption, duration, progress)
    }
}
