/*
 * Draws one row of a lazy member list for bulk amount entry: an avatar, the name with an optional
 * member code, and an amount field bound to PaymentEntryViewModel2. The decimal keyboard only
 * changes the on-screen keys, and every typed text goes to setAmount unchanged.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.designsystem.PersonAvatar
import org.veldador.echurch.core.network.BulkMemberDto

internal class MemberRowContent2(
    private val items: List<BulkMemberDto>,
    private val viewModel: PaymentEntryViewModel2,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // items[index] throws for an index outside the list, so the caller's item count must match
        // items.
        val member = items[index]
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            PersonAvatar(url = member.photoUrl, name = member.name, size = 34.dp)
            Spacer(Modifier.width(10.dp))
            // weight(1f) gives the name column all the width left after the avatar, both spacers
            // and the 118 dp field.
            Column(Modifier.weight(1f)) {
                // Long names stay on one line and end in an ellipsis instead of pushing the amount
                // field aside.
                Text(
                    member.name,
                    style = MaterialTheme.typography.bodyMedium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // The code line appears only when memberCode is non-null; otherwise only the name
                // shows.
                member.memberCode?.let {
                    Text(
                        it,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
            Spacer(Modifier.width(10.dp))
            // The text comes from amounts keyed by member.id, empty when none is stored. Each edit
            // goes to viewModel.setAmount, so the field only shows what the view model keeps.
            OutlinedTextField(
                value = viewModel.amounts[member.id].orEmpty(),
                onValueChange = { viewModel.setAmount(member.id, it) },
                modifier = Modifier.width(118.dp),
                placeholder = { Text("0.00") },
                keyboardOptions =
                    KeyboardOptions(
                        keyboardType = KeyboardType.Decimal,
                    ),
                singleLine = true,
            )
        }
    }
}
