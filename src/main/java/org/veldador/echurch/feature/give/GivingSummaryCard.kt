/*
 * Lays out the giving summary card's contents inside a caller's column: an icon badge, two
 * headings, this month's total, an optional status line, and a full-width button that runs
 * onGiveNow. Each composition reads thisMonthTotal, currency, loading, offline, error and
 * historyLive from GivingViewModel. It only reads view model state and never changes it.
 */
package org.veldador.echurch.feature.give

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class GivingSummaryCard(
	private val viewModel: GivingViewModel,
	private val onGiveNow: () -> Unit,
) {
	@Composable
	fun invoke(scope: ColumnScope) {
		val card = Color.White
		// Read once into a local so the amount text and the status choice below test the same
		// value.
		val thisMonthTotal = viewModel.thisMonthTotal
		Box(
			modifier = Modifier
				.size(48.dp)
				.clip(RoundedCornerShape(14.dp))
				.background(card.copy(alpha = 0.16f)),
			contentAlignment = Alignment.Center,
		) {
			Icon(
				imageVector = Icons.Filled.Favorite,
				contentDescription = null,
				modifier = Modifier.size(26.dp),
				tint = card,
			)
		}
		Spacer(Modifier.height(14.dp))
		Text(
			text = "PARTNERSHIP IN MINISTRY",
			color = card.copy(alpha = 0.9f),
			fontWeight = FontWeight.SemiBold,
			letterSpacing = 1.5.sp,
			style = MaterialTheme.typography.labelMedium,
		)
		Spacer(Modifier.height(8.dp))
		Text(
			text = "Give online — bless the work of God.",
			color = card,
			fontWeight = FontWeight.SemiBold,
			lineHeight = 30.sp,
			style = MaterialTheme.typography.titleLarge,
		)
		Spacer(Modifier.height(16.dp))
		Text(
			text = "YOUR GIVING THIS MONTH",
			color = card.copy(alpha = 0.85f),
			fontWeight = FontWeight.SemiBold,
			letterSpacing = 1.5.sp,
			style = MaterialTheme.typography.labelSmall,
		)
		Spacer(Modifier.height(2.dp))
		// A null total shows a dash; otherwise "%,.2f" groups thousands and keeps two decimals in
		// the default locale, so 1234.5 in an English locale shows as "<currency> 1,234.50".
		Text(
			text = if (thisMonthTotal == null) {
				"—"
			} else {
				"${viewModel.currency} ${"%,.2f".format(thisMonthTotal)}"
			},
			color = card,
			fontWeight = FontWeight.SemiBold,
			style = MaterialTheme.typography.headlineMedium,
		)

		// Status line under the amount: loading, offline without a saved value,
		// a load error, or a saved value that may be out of date.
		val status: String? = when {
			// The branches are checked in order, so a missing total while loading shows the
			// checking text even when offline as well.
			thisMonthTotal == null && viewModel.loading -> "Checking your giving…"
			thisMonthTotal == null && viewModel.offline ->
				"Not available offline yet — open this once while online to save it."
			// A missing total that is neither loading nor offline shows the view model's error, or
			// this fixed text when error is null.
			thisMonthTotal == null -> viewModel.error ?: "We couldn't load your giving just now."
			// Reached only with a total present: a total that is not live is flagged as saved on
			// the phone, and a live total gives null, so no status line.
			!viewModel.historyLive -> "Last saved on this phone — reconnect to bring it up to date."
			else -> null
		}
		// The spacer is added only with a status, so no extra gap appears under the amount when
		// there is none.
		if (status != null) {
			Spacer(Modifier.height(6.dp))
			Text(
				text = status,
				color = card.copy(alpha = 0.85f),
				style = MaterialTheme.typography.labelSmall,
			)
		}
		Spacer(Modifier.height(16.dp))

		Button(
			onClick = onGiveNow,
			modifier = Modifier.fillMaxWidth().height(50.dp),
			shape = RoundedCornerShape(14.dp),
			colors = ButtonDefaults.buttonColors(containerColor = card, contentColor = Color(0xFFC2410C)),
		) { GiveNowButton() }
	}
}
