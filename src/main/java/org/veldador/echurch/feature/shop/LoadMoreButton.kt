package org.veldador.echurch.feature.shop

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Content of the outlined "Load more" button. */
val LoadMoreButton: @Composable RowScope.() -> Unit = { Text("Load more") }
