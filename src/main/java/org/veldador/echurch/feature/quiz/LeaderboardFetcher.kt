/*
 * Wraps the repository's leaderboard call for one fixed quiz id as a no-argument suspend function.
 */
package org.veldador.echurch.feature.quiz

import org.veldador.echurch.core.network.QuizLeaderboardResponse

internal class LeaderboardFetcher(
    private val repo: QuizRepository,
    private val id: String,
) : suspend () -> QuizLeaderboardResponse {
    override suspend operator fun invoke(): QuizLeaderboardResponse = repo.api.quizLeaderboard(id)
}
