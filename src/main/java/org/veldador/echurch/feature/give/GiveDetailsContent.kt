/*
 * Renders the giving-details section inside a caller's column. It starts with a header whose
 * wording depends on whether online giving is enabled, then shows a mobile-money card if momo
 * details exist and a bank-transfer card if bank details exist, and ends with a tinted
 * instructions note. Both cards go through PayMethodCard. Each card gets a copy callback only when
 * it has a non-blank number, and that callback passes the number to the injected copy function.
 * The config and colours are fixed at construction.
 */
package org.veldador.echurch.feature.give

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.material.icons.filled.Smartphone
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.veldador.echurch.core.network.GivingConfigResponse
import org.veldador.echurch.core.network.OfflineBankDto
import org.veldador.echurch.core.network.OfflineMomoDto

/**
 * Payment-details body: offline mobile-money / bank cards plus the "how to give" note.
 */
internal class GiveDetailsContent(
    private val momo: OfflineMomoDto?,
    private val bank: OfflineBankDto?,
    private val cfg: GivingConfigResponse,
    private val colors: ColorScheme,
    private val copy: (String) -> Unit,
) {

    /**
     * Emits the header, the optional cards and the note in this fixed order into whichever column
     * calls it.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(Brush.linearGradient(listOf(colors.primary, colors.tertiary))),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    Icons.Filled.AccountBalanceWallet,
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = Color.White,
                )
            }
            Spacer(modifier = Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                // Header and subtitle both depend on cfg.onlineEnabled: true gives the "other
                // ways" wording, and false gives the primary instructions that mention tapping
                // Give now afterwards.
                val heading = if (cfg.onlineEnabled) "OTHER WAYS TO GIVE" else "HOW TO GIVE"
                Text(
                    text = heading,
                    color = colors.primary,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 1.2.sp,
                    style = MaterialTheme.typography.labelMedium,
                )
                val subtitle = if (cfg.onlineEnabled) "Send your gift using the details below." else "Send your gift, then tap “Give now” to record it."
                Text(
                    text = subtitle,
                    color = colors.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        // Read into a local so the null check below smart-casts it for the card arguments.
        val dto = momo
        if (dto != null) {
            Spacer(modifier = Modifier.height(14.dp))
            val imageVector = Icons.Filled.Smartphone
            val tint = Color(0xFF10B981)
            // A null or blank provider yields a null label; otherwise the provider is upper-cased,
            // so "abc" shows as "ABC".
            val description = dto.provider.takeIf { !it.isNullOrBlank() }
                ?.uppercase()
            val number = dto.number
            val accountName = dto.accountName
            val orNull = dto.number.takeIf { !it.isNullOrBlank() }
            // remember, keyed on both copy and the number, keeps the same lambda across
            // recompositions until either changes; a null or blank number leaves onCopy null.
            val onCopy = orNull?.let { copied -> remember(copy, copied) { { copy(copied) } } }
            // Mobile money puts the provider in the fourth argument and null in the fifth; the
            // bank card below does the reverse.
            PayMethodCard(imageVector, tint, "MOBILE MONEY", description, null, number, accountName, onCopy)
        }
        val bankDto = bank
        if (bankDto != null) {
            Spacer(modifier = Modifier.height(12.dp))
            val imageVector = Icons.Filled.AccountBalance
            val tint = Color(0xFF2563EB)
            val title = bankDto.name
            val detail = bankDto.accountNumber
            // Joins the account name and a "Branch: …" part with a middle dot, dropping a null
            // name and a null or blank branch; name "J Doe" with branch "Central" gives "J Doe ·
            // Branch: Central", and an empty or whitespace-only result becomes null.
            val optionalLine = listOfNotNull(bankDto.accountName, bankDto.branch.takeIf { !it.isNullOrBlank() }
                ?.let { "Branch: $it" }).joinToString(" · ")
                .takeIf { it.isNotBlank() }
            // Only the account number is offered for copying, under the same non-blank rule as the
            // mobile-money number.
            val orNull = bankDto.accountNumber.takeIf { !it.isNullOrBlank() }
            val onCopy = orNull?.let { copied -> remember(copy, copied) { { copy(copied) } } }
            PayMethodCard(imageVector, tint, "BANK TRANSFER", null, title, detail, optionalLine, onCopy)
        }
        // Config instructions are used when non-blank; null or blank text falls back to the
        // default purpose hint.
        val instructions = cfg.instructions?.takeIf { !it.isBlank() } ?: "Add a purpose as the reference — e.g. Tithe, Offering or Donation."
        Spacer(modifier = Modifier.height(14.dp))
        // Primary colour at 8% alpha gives a light tint behind the note, and Top alignment keeps
        // the icon level with the first line when the text wraps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(colors.primary.copy(alpha = 0.08f))
                .padding(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Icon(
                Icons.Filled.Lightbulb,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = colors.primary,
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = instructions,
                color = colors.onSurface,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
