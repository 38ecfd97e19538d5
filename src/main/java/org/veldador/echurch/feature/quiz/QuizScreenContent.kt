package org.veldador.echurch.feature.quiz

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Quiz hub: top bar above the current pane — list of quizzes, **take** a quiz,
 * **result** or **leaderboard**.
 */
@Composable
fun QuizScreenContent(
    viewModel: QuizViewModel,
    onBack: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        // The top bar sits outside the when, so it stays in place as the pane switches.
        QuizTopBar(viewModel, onBack)
        Box(Modifier.fillMaxSize()) {
            // The current pane picks which content fills the space below the top bar.
            when (viewModel.pane) {
                QuizScreen.List -> ListPane(viewModel)
                QuizScreen.Take -> TakePane(viewModel)
                QuizScreen.Result -> ResultPane(viewModel)
                QuizScreen.Leaderboard -> LeaderboardPane(viewModel)
            }
        }
    }
}
