/*
 * Shows a fixed no-figures note as an item inside a lazy list.
 */
package org.veldador.echurch.feature.bibleclasses

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.EmptyFigures() = EmptyNote("No figures for this period.")
