/*
 * Renders the forms feature as one screen whose visible pane (list, history, fill or done) follows
 * the view model's `pane` value, with a shared top bar above it. FormsScreen starts the list load
 * and routes to a pane; each pane reads loading, error and data fields from the same FormViewModel
 * and reports taps back to it rather than holding its own state. The fill pane builds one lazy
 * column of header, notice, question cards and actions, and locks input whenever the form is
 * closed, already answered or needs audio. The lower half holds field widgets reused by question
 * rendering, plus the date and time dialogs that write answers back through setAnswer.
 */
package org.veldador.echurch.feature.forms

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.material.icons.outlined.Error
import androidx.compose.material.icons.outlined.History
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import org.veldador.echurch.core.designsystem.AmbientBackground
import org.veldador.echurch.core.designsystem.GlassCard
import org.veldador.echurch.core.network.FormDetailDto
import org.veldador.echurch.core.network.FormQuestionDto
import org.veldador.echurch.core.network.FormSubmissionDto
import org.veldador.echurch.core.network.FormSummaryDto
import org.veldador.echurch.core.network.OfflineError
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

// ─────────────────────────────────────────────────────────────────────────────
//  Root + top bar
// ─────────────────────────────────────────────────────────────────────────────

@Composable
fun FormsScreen(
    onBack: () -> Unit,
    viewModel: FormViewModel = hiltViewModel(),
) {
    val state = viewModel
    // LaunchedEffect keyed on Unit runs loadList once each time this screen enters composition,
    // not on every recomposition; leaving and returning starts it again.
    LaunchedEffect(Unit) { state.loadList() }

    AmbientBackground {
        Column(Modifier.fillMaxSize()) {
            TopBar(state, onBack)
            // The pane is read from the view model on each recomposition, so changing it there
            // swaps the body below the same top bar.
            when (state.pane) {
                FormStep.List -> ListPane(state)
                FormStep.History -> HistoryPane(state)
                FormStep.Fill -> FillPane(state)
                FormStep.Done -> DonePane(state)
            }
        }
    }
}

@Composable
private fun TopBar(viewModel: FormViewModel, onBack: () -> Unit) {
    // While the Fill pane waits for its detail, detail is null and the title falls back to "Form".
    val title = when (viewModel.pane) {
        FormStep.Fill -> viewModel.detail?.title ?: "Form"
        FormStep.Done -> "Submitted"
        FormStep.History -> "My submissions"
        else -> "Forms"
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // onBack is handed to viewModel.back instead of being called here; whether and when it
        // runs is decided by that method.
        IconButton(onClick = { viewModel.back(onBack) }) {
            Icon(Icons.Outlined.ArrowBack, contentDescription = null)
        }
        Text(
            title,
            modifier = Modifier.weight(1f),
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium,
        )
        if (viewModel.pane == FormStep.List) {
            // remember keyed on the view model keeps one lambda instance across recompositions, so
            // IconButton gets a stable onClick as long as the view model stays the same.
            val openHistory = remember(viewModel) { { viewModel.openHistory() } }
            IconButton(onClick = openHistory) { MySubmissionsButtonLambda() }
        }
    }
    // The divider sits below the top bar row and spans the full width, separating it from every
    // pane.
    HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f))
}

// ─────────────────────────────────────────────────────────────────────────────
//  Lists
// ─────────────────────────────────────────────────────────────────────────────

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ListPane(viewModel: FormViewModel) {
    // Branch order matters: the spinner and error screens appear only while no forms are held, so
    // a reload with forms already present keeps the list on screen.
    when {
        viewModel.listLoading && viewModel.forms.isEmpty() -> CenterSpinner()
        // The offline error text is swapped for NOT_SAVED_YET; any other message is shown as is.
        // The !! is needed because a property of another object can't be smart-cast, even though
        // the condition just checked it.
        viewModel.listError != null && viewModel.forms.isEmpty() ->
            CenterMessage(
                if (viewModel.listError == OfflineError.message)
                    NOT_SAVED_YET else viewModel.listError!!
            ) {
                viewModel.loadList()
            }
        // With no forms and no error the user sees an empty message, and its Retry button also
        // calls loadList.
        viewModel.forms.isEmpty() ->
            CenterMessage("There are no forms to fill right now.") { viewModel.loadList() }
        else -> PullToRefreshBox(isRefreshing = viewModel.listRefreshing, onRefresh = viewModel::refreshList, modifier = Modifier.fillMaxSize()) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Rows are keyed by id, or by title when id is null, so a refreshed list keeps
                // each row's identity and scroll position.
                items(
                    viewModel.forms,
                    key = { it.id ?: it.title.orEmpty() },
                ) { form ->
                    FormCard(form) {
                        // A fresh OpenFormAction is built on each tap from the tapped form and the
                        // view model.
                        OpenFormAction(form, viewModel).openForm()
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun HistoryPane(viewModel: FormViewModel) {
    // Same branch order as the list pane, using the history flags, error and submissions instead.
    when {
        viewModel.historyLoading && viewModel.submissions.isEmpty() -> CenterSpinner()
        viewModel.historyError != null && viewModel.submissions.isEmpty() ->
            CenterMessage(
                if (viewModel.historyError == OfflineError.message)
                    NOT_SAVED_YET else viewModel.historyError!!
            ) {
                viewModel.loadHistory()
            }
        viewModel.submissions.isEmpty() ->
            CenterMessage("You haven't submitted any forms yet.") { viewModel.loadHistory() }
        else -> PullToRefreshBox(isRefreshing = viewModel.historyRefreshing, onRefresh = viewModel::refreshHistory, modifier = Modifier.fillMaxSize()) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Submissions are given no key, so rows are identified by their position in the
                // list.
                items(viewModel.submissions) { submission -> SubmissionCard(submission) }
            }
        }
    }
}

@Composable
private fun FormCard(dto: FormSummaryDto, onClick: () -> Unit) {
    // The whole card is the click target, not just its text.
    GlassCard(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        // FormSummaryCard(dto) yields a function that is then invoked with this card's content
        // scope.
        FormSummaryCard(dto)(this)
    }
}

@Composable
private fun SubmissionCard(dto: FormSubmissionDto) {
    GlassCard(modifier = Modifier.fillMaxWidth()) {
        // SubmissionDetailContent(dto) likewise yields a function invoked with the card's scope;
        // the card itself has no click handler.
        SubmissionDetailContent(dto)(this)
    }
}

// ─────────────────────────────────────────────────────────────────────────────
//  Fill
// ─────────────────────────────────────────────────────────────────────────────

@Composable
private fun FillPane(viewModel: FormViewModel) {
    val current = viewModel.detail
    when {
        // The spinner and error screens appear only while no detail is held, so a detail already
        // loaded stays visible during a reload.
        viewModel.detailLoading && current == null -> CenterSpinner()
        viewModel.detailError != null && current == null ->
            CenterMessage(
                if (viewModel.detailError == OfflineError.message)
                    NOT_SAVED_YET else viewModel.detailError!!
            ) {
                // Retry here calls retryOpen rather than loadList, since this pane shows one
                // form's detail.
                viewModel.retryOpen()
            }
        // Reached when there is no detail, no loading and no error; this Retry button calls back
        // with an empty callback instead of retryOpen.
        current == null ->
            CenterMessage("That form is no longer available.") { viewModel.back {} }
        else -> FormBody(viewModel, current)
    }
}

@Composable
private fun FormBody(viewModel: FormViewModel, dto: FormDetailDto) {
    // The context is read during composition because it must be handed to the actions item and,
    // from there, to picker dialogs that run outside composition.
    val context = LocalContext.current
    // Three separate locks feed canSubmit; any one of them disables input and triggers the notice
    // below.
    val audioLock = viewModel.requiresAudio(dto)
    val closed = !viewModel.meta.accepting
    // A repeat answer is blocked only when the user has already submitted and the form allows one
    // response per user.
    val revoked = viewModel.meta.alreadySubmitted && dto.oneResponsePerUser
    val canSubmit = !closed && !revoked && !audioLock

    // Question numbering skips layout blocks; they get 0.
    val numbering = remember(dto) {
        // Example: questions [section, text, choice, section, date] get numbers 0, 1, 2, 0, 3. The
        // map is rebuilt only when dto changes; if two questions share an id, the later one wins.
        var n = 0
        dto.questions.associate { it.id to if (it.isLayout) 0 else ++n }
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item {
            Column(Modifier.fillMaxWidth()) {
                Text(dto.title ?: "Form", style = MaterialTheme.typography.titleLarge)
            }
        }
        item { FormDetailItem(dto, canSubmit, viewModel)(this) }
        // The notice item exists only when at least one lock applies, so an open form shows no
        // extra row.
        if (closed || revoked || audioLock) {
            item { ClosedNotice(closed, viewModel, revoked)(this) }
        }
        // Question ids serve as lazy keys and must be unique in a form, because LazyColumn rejects
        // duplicate keys.
        items(
            dto.questions.size,
            key = { dto.questions[it].id },
        ) { i ->
            QuestionItem(dto.questions, viewModel, numbering, canSubmit)(this, i)
        }
        // The actions item comes last and gets canSubmit, the audio lock and the context read
        // above.
        item { FormActionsItem(viewModel, canSubmit, audioLock, dto, context)(this) }
    }
}

/// Question card for [dto]; `number` is 1-based, 0 for layout blocks.
@Composable
internal fun QuestionCard(viewModel: FormViewModel, dto: FormQuestionDto, number: Int, canSubmit: Boolean) {
    // An unanswered question reads as an empty string, so fields never receive null; answers and
    // errors are both looked up by question id.
    val value = viewModel.answers[dto.id].orEmpty()
    val error = viewModel.fieldErrors[dto.id]

    GlassCard(modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            // Layout blocks render only a heading and take no answer; number is passed only to
            // real questions.
            if (dto.isLayout) {
                SectionHeading(dto)
            } else {
                FormQuestionField(dto, value, viewModel, canSubmit, error, number)
            }
        }
    }
}

@Composable
internal fun SectionHeading(dto: FormQuestionDto) {
    Column(modifier = Modifier.padding(top = 10.dp)) {
        Text(
            dto.label,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
        )
        // takeIf turns blank help text into null, so a blank value hides both the text and its
        // spacer.
        val help = dto.helpText.takeIf { !it.isNullOrBlank() }
        if (help != null) {
            Spacer(Modifier.height(2.dp))
            Text(
                help,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        Spacer(Modifier.height(8.dp))
        // A short rounded accent bar under the heading, drawn in the primary color.
        Box(
            Modifier
                .width(48.dp)
                .height(3.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.primary)
        )
    }
}

// ─────────────────────────────────────────────────────────────────────────────
//  Fields
// ─────────────────────────────────────────────────────────────────────────────

@Composable
internal fun ChoiceRow(
    label: String,
    selected: Boolean,
    enabled: Boolean,
    multiple: Boolean,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(14.dp)
    val primary = MaterialTheme.colorScheme.primary
    // Selection changes the fill, the border color and width (1.5dp against 1dp) and the label
    // weight together.
    val background = if (selected) primary.copy(alpha = 0.1f) else Color.Transparent
    val borderColor = if (selected) primary else MaterialTheme.colorScheme.outlineVariant
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 52.dp)
            .clip(shape)
            .background(background)
            .border(if (selected) 1.5.dp else 1.dp, borderColor, shape)
            .selectable(selected = selected, enabled = enabled, onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // multiple chooses a checkbox, otherwise a radio button; both forward to the same onClick.
        if (multiple) {
            Checkbox(
                checked = selected,
                onCheckedChange = { onClick() },
                enabled = enabled,
                colors = CheckboxDefaults.colors(checkedColor = primary),
            )
        } else {
            RadioButton(
                selected = selected,
                onClick = onClick,
                enabled = enabled,
                colors = RadioButtonDefaults.colors(selectedColor = primary),
            )
        }
        Spacer(Modifier.width(4.dp))
        Text(
            label,
            modifier = Modifier.weight(1f),
            color = if (selected) primary else MaterialTheme.colorScheme.onSurface,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@Composable
internal fun DropdownField(
    value: String,
    options: List<String>,
    enabled: Boolean,
    isError: Boolean,
    onSelect: (String) -> Unit,
) {
    // The state object is kept, not just its value, because OptionsMenuContent receives it and can
    // close the menu through it.
    val expandedState = remember { mutableStateOf(false) }
    var expanded by expandedState
    val shape = RoundedCornerShape(14.dp)
    // The border color follows a priority: an error always wins, then the open menu, then the
    // neutral outline.
    val borderColor = when {
        isError -> MaterialTheme.colorScheme.error
        expanded -> MaterialTheme.colorScheme.primary
        else -> MaterialTheme.colorScheme.outlineVariant
    }
    Box {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 52.dp)
                .clip(shape)
                .border(1.dp, borderColor, shape)
                .clickable(enabled = enabled) { expanded = true }
                .padding(horizontal = 14.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                if (value.isBlank()) "Choose…" else value,
                modifier = Modifier.weight(1f),
                color = if (value.isBlank()) MaterialTheme.colorScheme.onSurfaceVariant
                else MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )
            Icon(
                Icons.Filled.ArrowDropDown,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        // Dismissing by tapping outside the menu or pressing back only closes it and leaves the
        // value unchanged.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            OptionsMenuContent(options, value, onSelect, expandedState)(this)
        }
    }
}

@Composable
internal fun PickerField(
    value: String,
    placeholder: String,
    icon: ImageVector,
    enabled: Boolean,
    isError: Boolean,
    onPick: (Context) -> Unit,
) {
    // The context is read during composition because onPick runs later, from a click handler where
    // LocalContext can't be read.
    val context = LocalContext.current
    // The field is read-only and ignores typing, so its text changes only when onPick stores a new
    // answer that flows back in as value. Only the trailing icon opens the picker.
    OutlinedTextField(
        value = value,
        onValueChange = {},
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        readOnly = true,
        placeholder = { Text(placeholder) },
        trailingIcon = {
            IconButton(onClick = { onPick(context) }, enabled = enabled) {
                Icon(icon, contentDescription = null)
            }
        },
        isError = isError,
        shape = MaterialTheme.shapes.large,
        colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = MaterialTheme.colorScheme.primary),
    )
}

@Composable
internal fun ScaleField(
    range: IntRange,
    value: String,
    minLabel: String?,
    maxLabel: String?,
    enabled: Boolean,
    onPick: (Int) -> Unit,
) {
    val primary = MaterialTheme.colorScheme.primary
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // One circle per value in the inclusive range, so 1..5 gives five circles and 0..10
            // gives eleven.
            for (n in range) {
                // Selection compares text, so a value of "3" marks circle 3 while "03" marks none.
                val selected = value == n.toString()
                Box(
                    modifier = Modifier
                        .size(46.dp)
                        .clip(CircleShape)
                        .background(if (selected) primary else Color.Transparent)
                        .border(
                            1.dp,
                            if (selected) primary else MaterialTheme.colorScheme.outlineVariant,
                            CircleShape,
                        )
                        .clickable(enabled = enabled) { onPick(n) },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        n.toString(),
                        color = if (selected) MaterialTheme.colorScheme.onPrimary
                        else MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleSmall,
                    )
                }
            }
        }
        // The label row appears when either label has text; a missing one shows as empty so the
        // other keeps its side.
        if (!minLabel.isNullOrBlank() || !maxLabel.isNullOrBlank()) {
            Spacer(Modifier.height(6.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Pairs with maxLabel below: SpaceBetween pushes the two labels to opposite ends
                // of the row.
                Text(
                    minLabel ?: "",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
                Text(
                    maxLabel ?: "",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}

@Composable
internal fun AnswerTextField(
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    placeholder: String?,
    isError: Boolean = false,
    keyboardType: KeyboardType = KeyboardType.Text,
    singleLine: Boolean = true,
    modifier: Modifier = Modifier.fillMaxWidth(),
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        placeholder = placeholder?.let { { Text(it) } },
        isError = isError,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = if (singleLine) ImeAction.Next else ImeAction.Default),
        singleLine = singleLine,
        shape = MaterialTheme.shapes.large,
        colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = MaterialTheme.colorScheme.primary),
    )
}

// ─────────────────────────────────────────────────────────────────────────────
//  Done
// ─────────────────────────────────────────────────────────────────────────────

@Composable
private fun DonePane(viewModel: FormViewModel) {
    // The done card is centered in the pane with 24dp of padding around it.
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        GlassCard(modifier = Modifier.fillMaxWidth()) {
            // FormScreenContent(viewModel) yields a function invoked with the card's scope to fill
            // the card.
            FormScreenContent(viewModel)(this)
        }
    }
}

// ─────────────────────────────────────────────────────────────────────────────
//  Small shared pieces
// ─────────────────────────────────────────────────────────────────────────────

@Composable
private fun CenterSpinner() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

@Composable
private fun CenterMessage(message: String, onRetry: () -> Unit) {
    // Every error or empty state in the panes uses this layout, and it always shows a Retry button
    // bound to the caller's action.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(Modifier.padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                message,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(Modifier.height(12.dp))
            TextButton(onClick = onRetry) { Text("Retry") }
        }
    }
}

@Composable
internal fun Notice(message: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.secondaryContainer)
            .padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            Icons.Outlined.Info,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = MaterialTheme.colorScheme.onSecondaryContainer,
        )
        Spacer(Modifier.width(10.dp))
        Text(
            message,
            color = MaterialTheme.colorScheme.onSecondaryContainer,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

@Composable
internal fun ErrorBanner(message: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.errorContainer)
            .padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            Icons.Outlined.Error,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = MaterialTheme.colorScheme.onErrorContainer,
        )
        Spacer(Modifier.width(10.dp))
        Text(
            message,
            color = MaterialTheme.colorScheme.onErrorContainer,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

@Composable
internal fun Pill(text: String, selected: Boolean = false) {
    val background = if (selected) MaterialTheme.colorScheme.primary.copy(alpha = 0.14f)
    else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.06f)
    // The icon tint and text color share one value so the check mark always matches the label.
    val content = if (selected) MaterialTheme.colorScheme.primary
    else MaterialTheme.colorScheme.onSurfaceVariant
    Row(
        modifier = Modifier
            .clip(CircleShape)
            .background(background)
            .padding(horizontal = 10.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The check icon is drawn only when selected; unselected pills show the text alone.
        if (selected) {
            Icon(
                Icons.Filled.Check,
                contentDescription = null,
                modifier = Modifier.size(13.dp),
                tint = content,
            )
        }
        Text(
            text,
            color = content,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/**
 * Blank options are dropped and the rest keep their order, so an empty string never becomes a
 * selectable choice.
 */
internal fun choices(dto: FormQuestionDto): List<String> =
    dto.options.filter { it.isNotBlank() }

/**
 * The dialog opens on the date held in current when it matches yyyy-MM-dd, otherwise on today, and
 * writes the picked date back through setAnswer at index.
 */
internal fun showDatePicker(
    viewModel: FormViewModel,
    index: Int,
    current: String,
    context: Context
) {
    val calendar = Calendar.getInstance().apply {
        // parse yyyy-MM-dd
        val m = Pattern.compile("^(\\d{4})-(\\d{2})-(\\d{2})$").matcher(current)
        if (m.find()) {
            val y = m.group(1).toInt()
            // Calendar months count from 0, so a stored month 03 becomes Calendar month 2.
            // Calendar is lenient by default, so an out-of-range day such as 31 in month 02 rolls
            // into the next month rather than failing.
            val mo = m.group(2).toInt() - 1
            val d = m.group(3).toInt()
            set(y, mo, d)
        }
    }
    DatePickerDialog(
        context,
        { _, y, m, d -> viewModel.setAnswer(index, "%04d-%02d-%02d".format(Locale.ROOT, y, m + 1, d)) },
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH),
    ).show()
}

/**
 * Works like showDatePicker for H:mm or HH:mm strings, opening on the current time when current
 * does not match.
 */
internal fun showTimePicker(
    viewModel: FormViewModel,
    index: Int,
    current: String,
    context: Context
) {
    val calendar = Calendar.getInstance().apply {
        // One or two hour digits are accepted, so "9:05" parses; the ranges are not checked, and
        // the lenient Calendar rolls "25:00" into the next day's 01:00.
        val m = Pattern.compile("^(\\d{1,2}):(\\d{2})$").matcher(current)
        if (m.find()) {
            set(Calendar.HOUR_OF_DAY, m.group(1).toInt())
            set(Calendar.MINUTE, m.group(2).toInt())
        }
    }
    TimePickerDialog(
        context,
        { _, h, min -> viewModel.setAnswer(index, "%02d:%02d".format(Locale.ROOT, h, min)) },
        calendar.get(Calendar.HOUR_OF_DAY),
        calendar.get(Calendar.MINUTE),
        true
    ).show()
}

/**
 * Shown by the list, history and fill panes in place of the offline error message when they have
 * nothing to display.
 */
private const val NOT_SAVED_YET = "Not available offline yet — open this once while online to save it."
