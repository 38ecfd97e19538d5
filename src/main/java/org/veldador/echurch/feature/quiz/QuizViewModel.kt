/*
 * Holds the quiz feature's screen state: a cached quiz list, the quiz being taken, its marking
 * result and its leaderboard. The UI-facing fields are Compose snapshot state with private
 * setters, so screens read them and change them only through these methods. The usual path is
 * openQuiz, which streams the detail, then choose for each question, then submit, then
 * openLeaderboard. Each step after openQuiz uses the id stored by openQuiz. back unwinds any of
 * these panes to the list and reloads it. All network work runs in viewModelScope.
 */
package org.veldador.echurch.feature.quiz

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import org.veldador.echurch.core.data.CachedListState
import org.veldador.echurch.core.data.DataIdle
import org.veldador.echurch.core.data.ErrorResult
import org.veldador.echurch.core.data.JsonCacheStore
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.core.network.QuizDetailDto
import org.veldador.echurch.core.network.QuizLeaderboardEntryDto
import org.veldador.echurch.core.network.QuizResultDto
import org.veldador.echurch.core.network.QuizSummaryDto
import org.veldador.echurch.core.network.Success

class QuizViewModel(
    private val repo: QuizRepository,
    cache: JsonCacheStore,
) : ViewModel() {

    /**
     * The holder gets the cache, the list key, a serializer for a list of summaries and repo.list
     * as its source. load, refresh and the four list getters below just forward to it.
     */
    private val holder = CachedListState(
        scope = viewModelScope,
        cache = cache,
        key = "misc-a:quizzes",
        serializer = ListSerializer(QuizSummaryDto.serializer()),
        source = repo::list,
    )

    fun load() = holder.load()

    fun refresh() = holder.refresh()

    val quizzes: List<QuizSummaryDto> get() = holder.items
    val listLoading: Boolean get() = holder.loading
    val listError: String? get() = holder.error
    val listRefreshing: Boolean get() = holder.refreshing

    /** Which quiz pane is shown ([QuizScreen.List] / [QuizScreen.Take]). */
    var pane: QuizScreen by mutableStateOf(QuizScreen.List)
        private set

    /** The loaded detail while taking/reviewing a quiz. */
    var quiz: QuizDetailDto? by mutableStateOf(null)
        private set
    var takeLoading: Boolean by mutableStateOf(false)
        private set
    var takeError: String? by mutableStateOf(null)
        private set
    /**
     * Maps a question id to the chosen choice id. Choosing again for the same question replaces
     * the earlier choice, so the size equals the number of answered questions.
     */
    val answers: SnapshotStateMap<Int, Int> = SnapshotStateMap()
    var submitting: Boolean by mutableStateOf(false)
        private set
    var result: QuizResultDto? by mutableStateOf(null)
        private set

    /** Leaderboard ranking for the completed quiz. */
    var leaderboard: List<QuizLeaderboardEntryDto> by mutableStateOf(emptyList())
        private set
    var leaderboardLoading: Boolean by mutableStateOf(false)
        private set
    var leaderboardError: String? by mutableStateOf(null)
        private set

    /** Id of the quiz being taken — kept across Take→Result→Leaderboard for the leaderboard fetch. */
    private var activeQuizId: String? = null

    /** Back follows the quiz drill-down: Take/Result/Leaderboard→list, list→caller's onExit. */
    fun back(onExit: () -> Unit) {
        // Every pane except the list returns to the list. Pending detail and submit jobs are
        // cancelled and their flags are cleared, because cancelled jobs never reach their own
        // reset lines. The result is dropped and the list is loaded again.
        when (pane) {
            QuizScreen.Take, QuizScreen.Result, QuizScreen.Leaderboard -> {
                // Stop any in-flight detail observation before returning to the list.
                detailJob?.cancel()
                takeLoading = false
                submitJob?.cancel()
                submitting = false
                result = null
                pane = QuizScreen.List
                load()
            }
            QuizScreen.List -> onExit()
        }
    }

    /** One detail observation per opened quiz, cancelled whenever a new quiz is opened. */
    private var detailJob: Job? = null

    /** The marking request for the quiz being taken, cancelled when the user leaves that quiz. */
    private var submitJob: Job? = null

    fun openQuiz(id: String) {
        activeQuizId = id
        quiz = null
        answers.clear()
        takeError = null
        takeLoading = true
        pane = QuizScreen.Take
        // The previous quiz's jobs are cancelled before the new collection starts, so a late
        // emission or marking reply for the old id cannot overwrite state that was just reset.
        detailJob?.cancel()
        submitJob?.cancel()
        submitting = false
        detailJob = viewModelScope.launch {
            repo.observeDetail(id).collect { detail ->
                when (detail) {
                    is SuccessResult -> {
                        quiz = detail.data
                        takeError = null
                    }
                    is ErrorResult -> {
                        // An error is shown only while nothing has loaded. If a detail already
                        // arrived, the failure is ignored and that detail stays on screen.
                        if (quiz == null) takeError = detail.error.message
                    }
                    DataIdle -> Unit
                }
            }
            // Reached only when the flow completes, so takeLoading stays true while the flow keeps
            // emitting. When the job is cancelled, this line is skipped.
            takeLoading = false
        }
    }

    fun choose(questionId: Int, choiceId: Int) {
        answers[questionId] = choiceId
    }

    fun submit() {
        val id = activeQuizId ?: return
        val q = quiz ?: return
        // Only the counts are compared. With 5 questions and 4 answers, submit is refused and the
        // message names all 5.
        if (answers.size < q.questions.size) {
            takeError = "Please answer all ${q.questions.size} questions before submitting."
            return
        }
        submitting = true
        takeError = null
        submitJob = viewModelScope.launch {
            // Question ids become string keys, so answers {3→12, 7→40} are sent as {"3": 12, "7":
            // 40}. The snapshot map is read when the coroutine runs.
            val payload = buildMap {
                answers.forEach { (qid, choice) -> put(qid.toString(), choice) }
            }
            when (val r = repo.submit(id, payload)) {
                is Success -> {
                    result = r.data
                    pane = QuizScreen.Result
                }
                is Failure -> takeError = if (r.error is OfflineError) {
                    "Your answers can't be marked while you're offline. They're still filled in here \u2014 submit again once you're back on the network."
                } else {
                    r.error.message
                }
            }
            // Runs after either outcome, but not after cancellation.
            submitting = false
        }
    }

    fun openLeaderboard() {
        val id = activeQuizId ?: return
        leaderboardError = null
        leaderboardLoading = true
        // The old rankings are cleared first, so the pane shows loading rather than the previous
        // list.
        leaderboard = emptyList()
        pane = QuizScreen.Leaderboard
        viewModelScope.launch {
            // The leaderboard response wraps its entries in its own data field, hence r.data.data
            // on success.
            when (val r = repo.leaderboard(id)) {
                is Success -> leaderboard = r.data.data
                is Failure -> leaderboardError = r.error.message
            }
            leaderboardLoading = false
        }
    }

    /** Re-fetch the quiz the user is trying to open (the load-error retry). */
    fun retryOpen() {
        // Does nothing if no quiz has been opened. Otherwise it repeats openQuiz with the same id,
        // which clears the answers and reloads the detail.
        activeQuizId?.let { openQuiz(it) }
    }
}
