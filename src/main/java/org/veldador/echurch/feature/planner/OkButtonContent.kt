package org.veldador.echurch.feature.planner

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

// Content of the "OK" text button.
@Composable
internal fun RowScope.OkButtonContent() {
	// The RowScope receiver means this can only be placed inside row content, such as a button.
	Text(text = "OK")
}
