/*
 * Holds one ranked leaderboard row decoded from JSON; each field has a default, so a missing key
 * yields zero or empty.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuizLeaderboardEntryDto(
    val rank: Int = 0,
    val name: String = "",
    val score: Int = 0,
    @SerialName("total_points") val totalPoints: Int = 0,
    @Serializable(with = LenientDoubleSerializer::class) val percentage: Double = 0.0,
)
