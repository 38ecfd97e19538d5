/*
 * Renders the save area of the week editor as a lazy list item, with an optional error banner
 * above a full-width save button. The button is disabled while the view model is saving, and it
 * passes backToList as the callback given to save.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.ManagerEditorContent(vm: ManageOutlookViewModel) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The banner's dismiss action clears editError, which removes the banner on the next
        // recomposition.
        vm.editError?.let { Banner(it, true) { vm.editError = null } }
        Button(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            enabled = !vm.saving,
            onClick = { vm.save { vm.backToList() } },
        ) { SaveButtonContent2(vm) }
    }
}
