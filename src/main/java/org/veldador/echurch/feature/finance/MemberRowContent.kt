/*
 * Builds a composable lambda for one member row instead of emitting UI directly, so callers can
 * pass the row as content. The amount field's text is read from vm.amounts by member id, and every
 * edit goes back through vm.setAmount. The view model therefore owns the raw typed string.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.CollectionMemberDto

/**
 * A member row: the name with an optional code line beneath it, and the
 * member's amount field beside them.
 */
internal fun memberRowContent(
    vm: FinanceCollectionViewModel,
    member: CollectionMemberDto,
): @Composable () -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the name column only the width left over, so the fixed 120 dp amount
        // field always keeps its size.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = member.name,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium,
            )
            // The local copy lets the null check below smart-cast the code to String.
            val code = member.code
            if (code != null) {
                Text(
                    text = code,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
        // A member with no entry gets empty text, so the 0.00 placeholder shows instead of a real
        // value.
        val amount = vm.amounts[member.id] ?: ""
        // Decimal keyboard for the amount.
        OutlinedTextField(
            value = amount,
            onValueChange = { vm.setAmount(member.id, it) },
            modifier = Modifier.width(120.dp),
            placeholder = { Text("0.00") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
            shape = RoundedCornerShape(12.dp),
        )
    }
}
