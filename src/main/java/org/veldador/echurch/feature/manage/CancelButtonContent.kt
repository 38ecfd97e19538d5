package org.veldador.echurch.feature.manage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Content of the editor's Cancel text button. */
val CancelButtonContent: @Composable RowScope.() -> Unit = { Text("Cancel") }
