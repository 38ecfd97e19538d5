/*
 * Stores a sermon AI result through the repository's saveResult.
 */
package org.veldador.echurch.feature.sermonai

import org.veldador.echurch.core.network.SermonAiResultDto

internal suspend fun SermonAiRepository.saveResultJob(dto: SermonAiResultDto) =
    saveResult(dto)
