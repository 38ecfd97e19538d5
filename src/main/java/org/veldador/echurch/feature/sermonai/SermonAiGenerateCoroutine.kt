/*
 * Wraps one generate call on the repository's API and holds the request, so invoking it sends that
 * request and returns the result.
 */
package org.veldador.echurch.feature.sermonai

import org.veldador.echurch.core.network.SermonAiGenerateRequest
import org.veldador.echurch.core.network.SermonAiResultDto

internal class SermonAiGenerateCoroutine(private val repo: SermonAiRepository, private val request: SermonAiGenerateRequest) {
    suspend operator fun invoke(): SermonAiResultDto = repo.api.sermonAiGenerate(request)
}
