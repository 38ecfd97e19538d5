/*
 * Renders the post button's label, reading the view model's sending flag so the text reads
 * "Posting…" while a post is under way.
 */
package org.veldador.echurch.feature.engage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class SendButtonContent(
    private val viewModel: EngageDetailViewModel,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(if (viewModel.sending) "Posting…" else "Post")
    }
}
