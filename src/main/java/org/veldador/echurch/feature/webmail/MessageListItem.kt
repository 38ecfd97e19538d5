/*
 * Draws one message of a lazy list as a row with a divider beneath it, and opening the row goes
 * through the view model.
 */
package org.veldador.echurch.feature.webmail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.veldador.echurch.core.network.WmSummary

@Composable
fun LazyItemScope.MessageListItem(
  items: List<WmSummary>,
  vm: WebmailViewModel,
  index: Int,
) {
  val s = items[index]
  val summary = s
  // Keyed on both the view model and the summary, so a new action is built whenever either
  // changes.
  val onOpen = remember(vm, summary) { OpenMessageAction(vm, summary) }
  MessageRow(summary = summary, onClick = onOpen)
  HorizontalDivider()
}
