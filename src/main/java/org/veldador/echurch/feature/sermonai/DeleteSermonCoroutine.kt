/*
 * Wraps one delete call on the repository's API as an invocable suspend object bound to an id.
 */
package org.veldador.echurch.feature.sermonai

import org.veldador.echurch.core.network.DeletedResponse

internal class DeleteSermonCoroutine(private val repo: SermonAiRepository, private val id: String) {
    suspend operator fun invoke(): DeletedResponse = repo.api.sermonAiDelete(id)
}
