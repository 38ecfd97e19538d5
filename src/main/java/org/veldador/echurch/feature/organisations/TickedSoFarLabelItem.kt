/*
 * Lazy-list item that renders a SheetLabel reading Ticked so far.
 */
package org.veldador.echurch.feature.organisations

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val TickedSoFarLabelItem: @Composable LazyItemScope.() -> Unit = { SheetLabel("Ticked so far") }
