/*
 * Fills the post button row: when idle it shows Post status, and while posting it shows a small
 * spinner plus a label that depends on whether upload progress is non-null.
 */
package org.veldador.echurch.feature.status

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.PostButtonContent(
    viewModel: StatusViewModel,
    progress: State<String?>
) {
    if (viewModel.posting) {
        val colors = MaterialTheme.colorScheme
        // At 18 dp with a 2 dp stroke, the spinner stays small inside the button row.
        CircularProgressIndicator(
            modifier = Modifier.size(18.dp),
            color = colors.b,
            strokeWidth = 2.dp
        )
        Spacer(Modifier.size(10.dp))
        // A non-null progress value means an upload is under way; null means a plain post.
        Text(if (progress.value != null) "Uploading…" else "Posting…")
    } else {
        Text("Post status")
    }
}
