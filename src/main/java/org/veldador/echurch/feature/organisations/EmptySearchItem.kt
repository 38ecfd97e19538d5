/*
 * Shows a lazy list item with a note that nobody in the church matches the given search term.
 */
package org.veldador.echurch.feature.organisations

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.EmptySearchItem(term: String) {
    EmptyNote("""No one in the church matches “$term”.""")
}
