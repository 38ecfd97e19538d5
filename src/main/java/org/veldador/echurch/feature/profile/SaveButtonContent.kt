/*
 * Shows the save button label from viewModel.saving, read on each composition: "Saving…" while
 * true, otherwise "Save".
 */
package org.veldador.echurch.feature.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

class SaveButtonContent(
    private val viewModel: ProfileEditViewModel,
) {
    @Composable
    operator fun invoke(it: RowScope): Unit = Text(if (viewModel.saving) "Saving…" else "Save")
}
