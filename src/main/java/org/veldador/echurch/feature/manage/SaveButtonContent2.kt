/*
 * Button label that reads "Saving…" while the view model's saving flag is set and "Save week"
 * otherwise.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.SaveButtonContent2(vm: ManageOutlookViewModel) {
    Text(if (vm.saving) "Saving…" else "Save week")
}
