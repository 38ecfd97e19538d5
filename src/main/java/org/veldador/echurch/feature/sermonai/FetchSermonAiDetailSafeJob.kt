/*
 * Fetches one sermon AI result as fetchSermonAiDetailJob does, but inside safeApiCall, so callers
 * receive a NetworkTag.
 */
package org.veldador.echurch.feature.sermonai

import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.SermonAiResultDto
import org.veldador.echurch.core.network.safeApiCall

internal suspend fun SermonAiRepository.fetchSermonAiDetailSafeJob(id: String): NetworkTag<SermonAiResultDto> =
    safeApiCall { fetchSermonAiDetailJob(id) }
