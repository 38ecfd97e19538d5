/*
 * A row-scoped composable that draws nothing, for row slots that need no content.
 */
package org.veldador.echurch.feature.notebook

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.NoOpBoxContent() { }
