package org.veldador.echurch.feature.manage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.OfflineError
import androidx.compose.material3.MaterialTheme

/** What an empty result means depends on where it came from: the server, or only what was cached. */
@Composable
fun LazyItemScope.MemberSearchEmptyContent(vm: ManagerViewModel) {
  // OfflineError must come before the catch-all branch so it gets its own wording instead of its
  // message.
  Text(
    when (val failure = vm.searchFailure) {
      is OfflineError ->
        "No saved member matches that. Searching the whole register needs a connection."
      // No failure means the search itself returned nothing.
      null -> "No matching members."
      // Any other failure: show its message and say that only the saved members were searched.
      else -> "${failure.message} Only the members saved on this phone were searched, and none of them match."
    },
    color = MaterialTheme.colorScheme.onSurfaceVariant,
    style = MaterialTheme.typography.bodySmall,
  )
}
