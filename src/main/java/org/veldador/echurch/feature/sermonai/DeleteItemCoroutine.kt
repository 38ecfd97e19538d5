/*
 * Deletes one sermon through the repository. On success it removes the sermon from the held list
 * and the filed set; on failure it records the error message.
 */
package org.veldador.echurch.feature.sermonai

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.SermonAiItemDto
import org.veldador.echurch.core.network.Success

internal suspend fun renderDeleteItemCoroutine(vm: SermonAiViewModel, item: SermonAiItemDto) {
    when (val r = vm.repo.delete(item.id)) {
        is Success -> {
            vm.holder.mutate { current -> current.filter { it.id != item.id } }
            vm.filed.remove(item.id) // a deleted sermon is no longer filed
        }
        is Failure -> vm.deleteError = r.error.message
    }
    // Both flags are reset after either outcome, so the progress state and the pending
    // confirmation never stay set.
    vm.deleting = false
    vm.pendingDelete = null
}
