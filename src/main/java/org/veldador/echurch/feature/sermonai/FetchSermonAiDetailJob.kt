/*
 * Fetches one sermon AI result by id straight from the api.
 */
package org.veldador.echurch.feature.sermonai

import org.veldador.echurch.core.network.SermonAiResultDto

internal suspend fun SermonAiRepository.fetchSermonAiDetailJob(id: String): SermonAiResultDto =
    api.sermonAiDetail(id)
