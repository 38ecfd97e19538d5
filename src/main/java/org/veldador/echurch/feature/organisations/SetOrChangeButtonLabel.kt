/*
 * Office assignment button labelled "Set" only when the name is null and "Change" otherwise, even
 * for an empty name. Either way it calls onAssign.
 */
package org.veldador.echurch.feature.organisations

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
private fun OfficeAction(
    name: String?,
    onAssign: () -> Unit,
) {
    TextButton(onClick = onAssign) { Text(if (name == null) "Set" else "Change") }
}
