/*
 * Wraps one manager's details in a full-width card with 14 dp rounded corners, tinted with the
 * theme's surfaceVariant colour at 40% opacity. It passes the manager, area labels, view model and
 * revoke-confirmation state unchanged to the body composable that fills the card.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.ManagerDto

@Composable
internal fun ManagerItem(dto: ManagerDto, areaLabels: Map<*, *>, vm: ManagerViewModel, confirmRevoke: MutableState<ManagerDto?>) {
    val scheme = MaterialTheme.colorScheme
    Surface(modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color = scheme.surfaceVariant.copy(alpha = 0.4f)) {
        ManagerItemBody(dto, areaLabels, vm, confirmRevoke)
    } }
