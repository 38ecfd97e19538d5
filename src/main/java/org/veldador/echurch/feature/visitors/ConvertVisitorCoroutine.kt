package org.veldador.echurch.feature.visitors

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.VisitorDetailDto

/** Convert a visitor, then reconcile the due count, the cached detail and the list. */
internal suspend fun VisitorListViewModel.convertVisitor(visitor: VisitorDetailDto) {
    when (val result = repo.convert(visitor.id)) {
        is Success -> {
            // Read before detail is replaced below, while it still has its old due state. The
            // count drops by one and never below zero, so 1 becomes 0 and 0 stays 0; an unknown
            // count stays null.
            val wasDue = detail?.isDue == true
            if (wasDue) serverDueCount = serverDueCount?.let { (it - 1).coerceAtLeast(0) }
            val current = visitor.copy(
                nextFollowupAt = null,
                status = null,
                assignedTo = null,
                isDue = false,
                isConverted = true,
            )
            detail = current
            // A partial detail is not cached, so it cannot overwrite a fuller cached copy.
            if (!detailPartial) repo.saveDetail(current)
            // Mark the visitor converted in the cached list right away.
            holder.mutate { items ->
                items.map {
                    // These are the same field resets as the detail, so the list and the detail
                    // agree until the server answers.
                    if (it.id == visitor.id) {
                        it.copy(
                            nextFollowupAt = null,
                            status = null,
                            assignedTo = null,
                            isDue = false,
                            isConverted = true,
                        )
                    } else {
                        it
                    }
                }
            }
            // Re-follow the detail so it settles from the server.
            detailLoading = true
            // Following the detail again replaces this local copy with the server's version.
            watchDetail(visitor.id)
        }
        is Failure -> followupError = writeFailure(result.error, "Converting a visitor")
    }
}
