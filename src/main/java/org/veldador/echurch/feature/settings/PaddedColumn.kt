package org.veldador.echurch.feature.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The body of a card: its content in a column with 18dp padding. */
@Composable
internal fun PaddedColumn(content: @Composable ColumnScope.() -> Unit) {
  // Padding applies on all four sides, giving every card body an 18dp inset.
  Column(modifier = Modifier.padding(18.dp)) {
    content()
  }
}
