package org.veldador.echurch.feature.forms

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import org.veldador.echurch.core.data.CachedListState
import org.veldador.echurch.core.data.JsonCacheStore
import org.veldador.echurch.core.network.FormDetailDto
import org.veldador.echurch.core.network.FormDetailMetaDto
import org.veldador.echurch.core.network.FormQuestionDto
import org.veldador.echurch.core.network.FormSubmissionDto
import org.veldador.echurch.core.network.FormSummaryDto

private const val CACHE_KEY = "misc-a:forms"
// Kept apart from CACHE_KEY: the submission history is a different payload from the form list.
private const val HISTORY_CACHE_KEY = "misc-a:form_submissions"
private const val MSG_REQUIRED = "This question is required."

/**
 * State and actions for the forms surface: the cached form list, the fill screen for one form,
 * the confirmation after submitting, and the cached submission history.
 */
class FormViewModel(
    internal val repo: FormRepository,
    cache: JsonCacheStore,
) : ViewModel() {
    /** Which pane of the drill-down is showing. */
    var pane: FormStep by mutableStateOf(FormStep.List, policy = neverEqualPolicy())
        internal set

    /** The form list, loaded from the cache under [CACHE_KEY] and then refreshed. */
    internal val listHolder =
        CachedListState(
            scope = viewModelScope,
            cache = cache,
            key = CACHE_KEY,
            serializer = ListSerializer(FormSummaryDto.serializer()),
            source = { repo.list() },
        )

    /** The currently-open form's full detail, loaded live on each open. */
    var detail: FormDetailDto? by mutableStateOf(null, policy = neverEqualPolicy())
        internal set

    /** Metadata loaded together with the open form's detail. */
    var meta: FormDetailMetaDto by mutableStateOf(FormDetailMetaDto(), policy = neverEqualPolicy())
        internal set

    /** True while a detail load is in flight. */
    var detailLoading: Boolean by mutableStateOf(false, policy = neverEqualPolicy())
        internal set

    /** Load error for the open form, rendered as an error + retry surface. */
    var detailError: String? by mutableStateOf(null, policy = neverEqualPolicy())
        internal set

    /** Question id → text answer for the single-valued question types. */
    val answers = mutableStateMapOf<Int, String>()

    /** Question id → chosen labels for the multi-select `checkboxes` type. */
    val multiAnswers = mutableStateMapOf<Int, Set<String>>()

    /** Question id → error message (only ever populated for required questions). */
    val fieldErrors = mutableStateMapOf<Int, String>()

    /** True while a submission is in flight. */
    var submitting: Boolean by mutableStateOf(false, policy = neverEqualPolicy())
        internal set

    /** A submit-level failure (or "answer the highlighted questions"), shown at the submit button. */
    var submitError: String? by mutableStateOf(null, policy = neverEqualPolicy())
        internal set

    /** The message shown once a submission completes — drives the confirmation pane. */
    var confirmation: String? by mutableStateOf(null, policy = neverEqualPolicy())
        internal set

    /**
     * The currently-open form uuid, so [retryOpen] can re-open after a [detailError]
     * without threading it through the UI.
     */
    private var activeUuid: String? = null

    /** The submission history list, loaded from the cache under [HISTORY_CACHE_KEY] and then refreshed. */
    private val historyHolder =
        CachedListState(
            scope = viewModelScope,
            cache = cache,
            key = HISTORY_CACHE_KEY,
            serializer = ListSerializer(FormSubmissionDto.serializer()),
            source = { repo.submissions() },
        )

    // --- Derived view accessors (delegate to the holders) ---
    val forms: List<FormSummaryDto> get() = listHolder.items
    val listLoading: Boolean get() = listHolder.loading
    val listRefreshing: Boolean get() = listHolder.refreshing
    val listError: String? get() = listHolder.error
    val submissions: List<FormSubmissionDto> get() = historyHolder.items
    val historyLoading: Boolean get() = historyHolder.loading
    val historyRefreshing: Boolean get() = historyHolder.refreshing
    val historyError: String? get() = historyHolder.error

    /** Load the form list. */
    fun loadList(): Job = listHolder.load()

    /** Re-fetch the form list. */
    fun refreshList(): Job = listHolder.refresh()

    /** Load the submission history. */
    fun loadHistory(): Job = historyHolder.load()

    /** Re-fetch the submission history. */
    fun refreshHistory(): Job = historyHolder.refresh()

    /** The in-flight detail load; cancelled when another form opens or the list is shown again. */
    private var detailJob: Job? = null

    /** User tapped a form: open its fill screen and load the question schema. */
    fun open(uuid: String) {
        activeUuid = uuid
        // Flip immediately so the Fill screen renders before the detail loads (never pre-populated
        // with state from a prior open).
        pane = FormStep.Fill
        detail = null
        meta = FormDetailMetaDto()
        detailLoading = true
        detailError = null
        submitError = null
        // These maps are keyed only by question id, so entries left from another form would show
        // up wherever its ids repeat.
        answers.clear()
        multiAnswers.clear()
        fieldErrors.clear()
        // Cancel the earlier load so a slower response for a previously opened form cannot
        // overwrite the detail of this one.
        detailJob?.cancel()
        detailJob =
            // The cached detail shows first; the spinner stops once the fetch has answered either way.
            viewModelScope.launch { DetailObserver(this@FormViewModel, uuid)(this) }
    }

    /** Retry a failed load against the last-opened form uuid. */
    fun retryOpen() {
        // Does nothing if no form has been opened yet.
        activeUuid?.let(::open)
    }

    /** User opened the submission history. */
    fun openHistory() {
        pane = FormStep.History
        // History is loaded each time this pane opens.
        loadHistory()
    }

    /** Return to the form list, dropping the open form's state. */
    private fun toList() {
        detailJob?.cancel()
        detailLoading = false // A cancelled detail load must not leave the spinner on.
        pane = FormStep.List
        detail = null
        detailError = null
        submitError = null
        // Clearing the message as well as switching pane, so a later submit starts with no
        // confirmation.
        confirmation = null
    }

    /**
     * Back navigation: the fill and history panes return to the list, the confirmation returns to a
     * freshly loaded list, and the list pane hands back to [onBack].
     */
    fun back(onBack: () -> Unit) {
        when (pane) {
            // Any other pane, including the list, hands back navigation to the caller.
            FormStep.Fill, FormStep.History -> toList()
            FormStep.Done -> {
                toList()
                // The list is loaded again after leaving the confirmation, rather than only
                // returning to it.
                loadList()
            }
            else -> onBack()
        }
    }

    /** Record a single-valued answer and clear that question's field error. */
    fun setAnswer(
        questionId: Int,
        value: String,
    ) {
        answers[questionId] = value
        // Editing a question clears its own highlight and the submit-level banner, leaving other
        // questions' errors in place.
        fieldErrors.remove(questionId)
        submitError = null
    }

    /** Toggle one label of a multi-select `checkboxes` question. */
    fun toggleChoice(
        questionId: Int,
        label: String,
    ) {
        val current = multiAnswers[questionId] ?: emptySet()
        // A new set is stored instead of mutating the old one, because the state map only notices
        // a put; toggling "A" on {"A","B"} stores {"B"}.
        multiAnswers[questionId] = if (label in current) current - label else current + label
        fieldErrors.remove(questionId)
        submitError = null
    }

    /**
     * True when [q] should be treated as answered: a multi-select needs ≥1 chosen option,
     * every other type just a non-blank text.
     */
    fun isAnswered(q: FormQuestionDto): Boolean =
        if (q.type == "checkboxes") {
            (multiAnswers[q.id] ?: emptySet()).isNotEmpty()
        } else {
            // Whitespace-only text counts as unanswered, matching buildAnswers, which trims and
            // then drops it.
            !answers[q.id].isNullOrBlank()
        }

    /** True when [label] is currently checked on multi-select question [questionId]. */
    fun isChosen(
        questionId: Int,
        label: String,
    ): Boolean = multiAnswers[questionId]?.contains(label) == true

    /** Answered count and total across every answerable (non-layout) question. */
    fun progress(d: FormDetailDto): Pair<Int, Int> {
        // Five answerable questions with three answered gives (3, 5).
        val questions = answerable(d)
        return Pair(questions.count { isAnswered(it) }, questions.size)
    }

    /** Whether the form carries a required `audio` question. */
    fun requiresAudio(d: FormDetailDto): Boolean = answerable(d).any { it.type == "audio" && it.required }

    /**
     * Validate the required questions, then submit the answers built by [buildAnswers].
     * `audio` questions are never validated here.
     */
    fun submit() {
        // With no detail loaded, or a form without an id, submit does nothing and shows no error.
        val d = detail ?: return
        val id = d.id ?: return

        // Cleared before revalidating so questions fixed since the last attempt are no longer
        // flagged.
        fieldErrors.clear()
        val questions = answerable(d)
        for (q in questions) {
            // Required `audio` questions are skipped and never block submission here.
            if (!(q.required && q.type != "audio")) continue
            if (!isAnswered(q)) fieldErrors[q.id] = MSG_REQUIRED
        }
        if (fieldErrors.isNotEmpty()) {
            submitError = "Please answer the highlighted questions."
            return
        }

        submitting = true
        submitError = null
        viewModelScope.launch { FormSubmitter(this@FormViewModel, id, d)(this) }
    }

    /**
     * Question id → answer for every answered question: `checkboxes` as an array of labels,
     * `linear_scale` and `number` as numbers when the trimmed text parses, everything else as text.
     */
    internal fun buildAnswers(dto: FormDetailDto): Map<String, JsonElement> =
        buildMap {
            for (q in answerable(dto)) {
                // Answers are keyed by the question id as a string, e.g. question 12 becomes "12".
                val key = q.id.toString()
                if (q.type == "checkboxes") {
                    val chosen = multiAnswers[q.id] ?: emptySet()
                    // An empty selection is left out entirely rather than sent as an empty array.
                    if (chosen.isNotEmpty()) {
                        put(key, JsonArray(chosen.map { JsonPrimitive(it) }))
                    }
                    continue
                }
                // An unanswered question falls back to "", which the next line skips.
                val text = answers[q.id]?.trim() ?: ""
                if (text.isEmpty()) continue
                val value =
                    when (q.type) {
                        "linear_scale" -> text.toIntOrNull()?.let { JsonPrimitive(it) } ?: JsonPrimitive(text)
                        "number" -> text.toDoubleOrNull()?.let { JsonPrimitive(it) } ?: JsonPrimitive(text)
                        else -> JsonPrimitive(text)
                    }
                put(key, value)
            }
        }

    /**
     * Layout items are excluded everywhere answers matter: validation, progress, audio detection
     * and the submitted map.
     */
    private fun answerable(dto: FormDetailDto): List<FormQuestionDto> = dto.questions.filterNot { it.isLayout }
}
