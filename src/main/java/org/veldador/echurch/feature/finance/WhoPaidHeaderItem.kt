/*
 * Draws the uppercase header above the member list with a count of the given members, in the
 * primary colour, semibold and with 1.2 sp letter spacing. For twelve members it reads WHO PAID ·
 * 12 MEMBERS.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import org.veldador.echurch.core.network.BulkMemberDto

@Composable
internal fun LazyItemScope.WhoPaidHeaderItem(
    members: List<BulkMemberDto>,
) = Text(
        text = "WHO PAID  ·  ${members.size} MEMBERS",
        color = MaterialTheme.colorScheme.primary,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 1.2.sp,
        style = MaterialTheme.typography.labelSmall,
    )
