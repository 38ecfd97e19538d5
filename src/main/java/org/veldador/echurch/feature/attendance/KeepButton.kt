package org.veldador.echurch.feature.attendance

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Label of the keep text button. */
@Composable
fun RowScope.KeepButton() {
  // The RowScope receiver fits a Material button's content slot; no click handling here.
  Text(text = "Keep")
}
