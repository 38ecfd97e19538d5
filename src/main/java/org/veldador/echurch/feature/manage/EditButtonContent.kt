package org.veldador.echurch.feature.manage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Content of a week row's Edit outlined button. */
val EditButtonContent: @Composable RowScope.() -> Unit = { Text("Edit") }
