/*
 * Wraps quiz leaderboard entries under a "data" key, which decodes to an empty list when the key
 * is absent.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class QuizLeaderboardResponse(
    val data: List<QuizLeaderboardEntryDto> = emptyList(),
)
