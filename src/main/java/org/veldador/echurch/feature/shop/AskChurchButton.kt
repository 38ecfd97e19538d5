package org.veldador.echurch.feature.shop

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Content of the filled "Ask the church about this" button. */
val AskChurchButton: @Composable RowScope.() -> Unit = { Text("Ask the church about this") }
