/*
 * Renders the "appoint a manager" section as one lazy-list item: a divider set off by spacing, a
 * small bold label in the primary colour, and a full-width single-line search field tied to
 * ManagerViewModel.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class AppointManagerItem(
    private val vm: ManagerViewModel,
) {
    @Composable
    fun LazyItemScope.Content() {
        // Equal 6dp gaps above and below the divider set this section apart from the item before
        // it.
        Spacer(Modifier.height(6.dp))
        HorizontalDivider()
        Spacer(Modifier.height(6.dp))
        Text(
            "APPOINT A MANAGER",
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.SemiBold,
        )
        Spacer(Modifier.height(6.dp))
        // The field is controlled: it shows vm.search and passes each edit to vm.onSearch, so
        // typed text appears only once the view model updates search.
        OutlinedTextField(
            value = vm.search,
            onValueChange = vm::onSearch,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Search congregation") },
            singleLine = true,
        )
    }
}
