/*
 * Lazy-list item showing an empty-state note that asks for two letters or a member number.
 */
package org.veldador.echurch.feature.organisations

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val EmptyNoteItem: @Composable LazyItemScope.() -> Unit = {
    EmptyNote("Type at least two letters of a name, or a member number.")
}
