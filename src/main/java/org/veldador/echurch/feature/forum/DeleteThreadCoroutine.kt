/*
 * Deletes a thread on the server. On Success it is filtered out of the held list by id, and the
 * detail view closes if it was showing that thread.
 */
package org.veldador.echurch.feature.forum

import org.veldador.echurch.core.network.ForumThreadDto
import org.veldador.echurch.core.network.Success

private fun withoutThread(dto: ForumThreadDto, list: List<ForumThreadDto>): List<ForumThreadDto> {
    val d = dto.id
    return list.filter { it.id != d }
}

private suspend fun ForumViewModel.DeleteThreadCoroutine(thread: ForumThreadDto) {
    if (repo.deleteThread(thread.id) is Success) {
        holder.mutate { withoutThread(thread, it) }
        val current = detail
        if (current != null && current.thread?.id == thread.id) {
            close()
        }
    }
}
