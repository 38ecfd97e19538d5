/*
 * A button label that follows the ticker view model's saving flag, so the text switches while a
 * save runs.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** "Save line" / "Saving…". */
class SaveButtonContent(private val vm: ManageTickerViewModel) {
    @Composable
    operator fun RowScope.invoke() {
        Text(if (vm.saving) "Saving…" else "Save line")
    }
}
