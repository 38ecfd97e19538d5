/*
 * Places the week editor rows for a ManageOutlookViewModel inside a full-width card, inset 16 dp
 * on each side, with 12 dp rounded corners and a surfaceVariant fill at half opacity.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.OutlookEditorItem(vm: ManageOutlookViewModel) {
    val colors = MaterialTheme.colorScheme
    Surface(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        shape = RoundedCornerShape(12.dp),
        color = colors.surfaceVariant.copy(alpha = 0.5f),
    ) {
        OutlookEditorRows(vm = vm)
    }
}
