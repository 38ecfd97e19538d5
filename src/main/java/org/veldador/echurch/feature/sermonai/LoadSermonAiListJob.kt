/*
 * Loads the sermon AI list straight from the api.
 */
package org.veldador.echurch.feature.sermonai

import org.veldador.echurch.core.network.SermonAiListResponse

internal suspend fun SermonAiRepository.loadSermonAiListJob(): SermonAiListResponse = api.sermonAi()
