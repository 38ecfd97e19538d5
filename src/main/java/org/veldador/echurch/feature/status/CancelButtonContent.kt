package org.veldador.echurch.feature.status

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The label of the secondary "Cancel" text button. */
@Composable
internal fun RowScope.CancelButtonContent() { Text("Cancel", color = Color.White) }
