package org.veldador.echurch.feature.shop

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Content of the outlined "Retry" button. */
val RetryButton: @Composable RowScope.() -> Unit = { Text("Retry") }
