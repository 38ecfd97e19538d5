/*
 * Draws the Bible quiz flow from one QuizViewModel: a top bar titled by vm.pane, a list of quiz
 * summaries, a question pane with Submit, a scored review, and a leaderboard. Each pane reads the
 * ViewModel's loading, error and data fields and sends taps back to it through refresh, retryOpen,
 * choose, submit and openLeaderboard. None of these composables keeps state of its own, so what
 * they show changes only as those ViewModel fields change.
 */
package org.veldador.echurch.feature.quiz

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import org.veldador.echurch.core.designsystem.BrandButton
import org.veldador.echurch.core.designsystem.GlassCard
import org.veldador.echurch.core.network.QuizSummaryDto
import org.veldador.echurch.feature.common.SectionState

/** Bible quizzes: loads the list once, then shows the current pane under the quiz top bar. */
@Composable
fun QuizScreen(onBack: () -> Unit, vm: QuizViewModel = hiltViewModel()) {
    LoadQuizEffect(vm)
    QuizScreenContent(vm, onBack)
}

@Composable
internal fun QuizTopBar(vm: QuizViewModel, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth().statusBarsPadding().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
        // Back goes through vm.back, which is handed onBack, rather than calling onBack directly.
        IconButton(onClick = { vm.back(onBack) }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
        // The title follows the pane. While the chosen quiz has not loaded, quiz is null and the
        // Take title falls back to "Quiz".
        Text(
            when (vm.pane) {
                QuizScreen.List -> "Bible Quiz"
                QuizScreen.Take -> vm.quiz?.title ?: "Quiz"
                QuizScreen.Result -> "Result"
                QuizScreen.Leaderboard -> "Leaderboard"
            },
            style = MaterialTheme.typography.titleLarge,
            fontWeight = FontWeight.Bold,
        )
    }
}

@Composable
internal fun ListPane(vm: QuizViewModel) {
    Column(Modifier.fillMaxSize()) {
        SectionState(
            loading = vm.listLoading,
            empty = vm.quizzes.isEmpty(),
            emptyMessage = "No quizzes yet.",
            error = vm.listError,
            onRefresh = vm::refresh,
            refreshing = vm.listRefreshing,
        ) {
            val quizzes = vm.quizzes
            // The row content is built once each time this block runs, then called for every index
            // with the lazy item scope as its receiver.
            val row = QuizSummaryItemContent(quizzes, vm)
            LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Keys are quiz ids, so a row keeps its state when the list changes order.
                // LazyColumn requires keys to be unique, so two quizzes with the same id would
                // fail here.
                items(quizzes.size, key = { quizzes[it].id }) { with(row) { invoke(it) } }
            }
        }
    }
}

@Composable
internal fun QuizCard(q: QuizSummaryDto, onOpen: () -> Unit) {
    GlassCard(Modifier.fillMaxWidth().padding(horizontal = 12.dp).clickable(onClick = onOpen)) {
        QuizSummaryContent(q)
    }
}

@Composable
internal fun Chip(text: String) {
    // The Int overload of RoundedCornerShape takes a percent, so 50 gives fully rounded ends.
    Surface(shape = RoundedCornerShape(50), color = MaterialTheme.colorScheme.secondaryContainer) {
        Text(text, Modifier.padding(horizontal = 8.dp, vertical = 4.dp), style = MaterialTheme.typography.labelSmall)
    }
}

@Composable
internal fun TakePane(vm: QuizViewModel) {
    val q = vm.quiz
    // Until the chosen quiz arrives, the pane shows either its load error with a retry or a
    // spinner. It returns before building the question list.
    if (q == null) {
        Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            val error = vm.takeError
            if (error != null) {
                Text(error, color = MaterialTheme.colorScheme.error)
                Button(onClick = vm::retryOpen) { RetryButton(this) }
            } else {
                CircularProgressIndicator()
            }
        }
        return
    }
    // Questions are numbered from 1. Each gets its saved answer looked up by question id, which is
    // null until one is chosen.
    val questions = QuizListItems({ i, question ->
        QuestionContent(i + 1, question, vm.answers[question.id]) { vm.choose(question.id, it) }
    }, q.questions)
    Column(Modifier.fillMaxSize()) {
        // weight(1f) gives the list whatever height is left, which keeps the error line and Submit
        // pinned below it.
        LazyColumn(Modifier.weight(1f)) {
            items(q.questions.size, key = { q.questions[it].id }) { questions(this, it) }
        }
        vm.takeError?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.error) }
        BrandButton("Submit", vm::submit, Modifier.fillMaxWidth().padding(16.dp), loading = vm.submitting)
    }
}

@Composable
internal fun ResultPane(vm: QuizViewModel) {
    // With no result yet, the pane draws nothing.
    val r = vm.result ?: return
    LazyColumn(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item {
            // "%.0f" rounds the percentage to a whole number, so a percentage of 77.78 shows as
            // "78%".
            Text("${r.score}/${r.totalPoints}  \u00b7  ${"%.0f".format(r.percentage)}%", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
            Text(if (r.passed) "Passed" else "Not passed (pass mark ${r.passMark}%)", color = if (r.passed) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error)
            Button(onClick = vm::openLeaderboard) { LeaderboardButton(this) }
        }
        item { ReviewItem(this) }
        // Review rows have no key, so they are matched by position.
        items(r.review.size) { i ->
            val item = r.review[i]
            Column {
                Text(item.question, fontWeight = FontWeight.SemiBold, color = if (item.isCorrect) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error)
                // A correct option gets a tick even if it was selected, and only a selected wrong
                // option gets a cross. The rest get two spaces so their text lines up.
                item.options.forEach { o ->
                    Text((if (o.isCorrect) "\u2713 " else if (o.wasSelected) "\u2717 " else "  ") + o.text, style = MaterialTheme.typography.bodyMedium)
                }
                // A missing or blank explanation adds no line.
                item.explanation?.takeIf { it.isNotBlank() }?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
        }
    }
}

@Composable
internal fun LeaderboardPane(vm: QuizViewModel) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        val error = vm.leaderboardError
        when {
            // Order matters here: loading wins over an error, and the empty message shows only
            // when there is no error.
            vm.leaderboardLoading -> CircularProgressIndicator()
            error != null -> Text(error, color = MaterialTheme.colorScheme.error)
            vm.leaderboard.isEmpty() -> Text("No attempts yet.")
            else -> {
                val row = LeaderboardItemContent(vm)
                LazyColumn(Modifier.fillMaxSize().padding(horizontal = 8.dp)) {
                    items(vm.leaderboard.size) { with(row) { invoke(it) } }
                }
            }
        }
    }
}
