/*
 * Shows a column of two buttons, share and print, for one giving statement. Each button gets its
 * own DeferredGiveAction built from the same context and statement. The two differ only in the
 * integer passed. The companion functions render the statement and hand it to the sharer or the
 * printer.
 */
package org.veldador.echurch.feature.give

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class StatementActionsItem(
	private val context: Context,
	private val statement: GivingStatement,
) {
	@Composable
	fun invoke(scope: LazyItemScope) {
		// Statement action buttons.
		Column(
			modifier = Modifier,
			verticalArrangement = Arrangement.spacedBy(8.dp),
			horizontalAlignment = Alignment.Start,
		) {
			Button(onClick = DeferredGiveAction(context, statement, 0)) { ShareButton() }
			Button(onClick = DeferredGiveAction(context, statement, 1)) { PrintButton() }
		}
	}

	companion object {
		/**
		 * Renders the statement as HTML. StatementPrinter then loads it into a new off-screen
		 * WebView whose PrintingWebViewClient handles the job under the name "Giving statement".
		 */
		fun printStatement(context: Context, statement: GivingStatement) {
			val html = GivingStatementRenderer.html(statement)
			StatementPrinter.print(context, html, "Giving statement")
		}

		/** Shares the statement as plain text. */
		fun shareStatement(context: Context, statement: GivingStatement) {
			// The title passed is the same fixed text used as the print job name.
			val text = GivingStatementRenderer.text(statement)
			StatementSharer.shareGivingStatement(context, text, "Giving statement")
		}
	}
}
