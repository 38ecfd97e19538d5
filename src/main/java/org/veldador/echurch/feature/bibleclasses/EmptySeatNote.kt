package org.veldador.echurch.feature.bibleclasses

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** Note shown when the class has no members, or none matching the search query. */
internal fun EmptySeatNote(
    query: MutableState<String>,
): @Composable LazyItemScope.() -> Unit = {
    EmptyNote(
        if (query.value.isBlank()) "There is no one in this class yet."
        else "No one in this class matches “${query.value.trim()}”."
    )
}
