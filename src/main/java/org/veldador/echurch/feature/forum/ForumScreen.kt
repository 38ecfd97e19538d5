/*
 * Draws the Forum tab: the discussion list, an open thread or the new-discussion composer, picked
 * from ForumViewModel flags, together with the confirmation and edit dialogs they need. Most data
 * comes from the view model: threads, detail, the compose and reply fields, and the busy and error
 * flags. Small local MutableStates mark what is waiting for confirmation: a non-null value shows
 * its dialog and clearing it hides the dialog. Back presses close the composer first, then the
 * open thread. Replies and new discussions share RichMessageInputContent with different view-model
 * callbacks.
 */
package org.veldador.echurch.feature.forum

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import org.veldador.echurch.core.network.ForumAudienceOptionDto
import org.veldador.echurch.core.network.ForumPostDto
import org.veldador.echurch.core.network.ForumThreadDto
import org.veldador.echurch.feature.notebook.RichTextEditor

/**
 * The Forum tab: the discussion list, or the open thread, or the new-discussion composer, as the
 * view model says.
 */
@Composable
fun ForumScreen(viewModel: ForumViewModel = hiltViewModel()) {
    // Kept at screen level rather than in ThreadList, so the dialog below is drawn outside the
    // lazy list.
    val deleteThreadTarget = remember { mutableStateOf<ForumThreadDto?>(null) }
    // The detail handler is turned off while the composer is open, so one back press closes only
    // the composer and leaves the thread open underneath.
    BackHandler(viewModel.composeOpen, CloseComposeReference(viewModel))
    BackHandler(viewModel.detailOpen && !viewModel.composeOpen, CloseViewModelRef(viewModel))
    // composeOpen is checked first, so the composer covers an open thread when both flags are set.
    when {
        viewModel.composeOpen -> NewDiscussionContent(viewModel)
        viewModel.detailOpen -> ThreadDetail(viewModel)
        else -> ThreadList(viewModel, deleteThreadTarget)
    }
    // Drawn after the when, so the dialog appears over whichever branch is showing. A null title
    // reads "This discussion". The target is cleared before deleteThread, so the dialog closes at
    // once.
    deleteThreadTarget.value?.let { thread ->
        ConfirmDialog(
            "Delete discussion?",
            "\u201c${thread.title ?: "This discussion"}\u201d and all its replies will be removed. This can't be undone.",
            onConfirm = { deleteThreadTarget.value = null; viewModel.deleteThread(thread) },
            onDismiss = { deleteThreadTarget.value = null },
        )
    }
}

@Composable
private fun ThreadList(viewModel: ForumViewModel, deleteThreadTarget: MutableState<ForumThreadDto?>) {
    // Read once, so the item keys and the item lambda index the same list.
    val threads = viewModel.threads
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The header card is always the first item, even while loading or empty.
        item { with(GradientCardItemContent(viewModel)) { invoke() } }
        val error = viewModel.error
        // The spinner and the error-with-Retry show only when there are no threads. With threads
        // present, an error is not shown here and the list is drawn.
        when {
            viewModel.loading && threads.isEmpty() -> item {
                Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            }
            error != null && threads.isEmpty() -> item {
                Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(error, color = MaterialTheme.colorScheme.error)
                    TextButton(onClick = { viewModel.load() }) { Text("Retry") }
                }
            }
            threads.isEmpty() -> EmptyDiscussionsItem()
            else -> items(threads.size, key = { threads[it].id }) { index ->
                ThreadItemLambda(threads, viewModel, deleteThreadTarget)(this, index)
            }
        }
    }
}

@Composable
private fun ThreadDetail(viewModel: ForumViewModel) {
    // The list state is remembered here and passed down, so the scroll position survives
    // recomposition and scrollToLastPost can move it.
    val listState = rememberLazyListState()
    val confirmDeleteThread = remember { mutableStateOf(false) }
    val deleteTarget = remember { mutableStateOf<ForumPostDto?>(null) }
    val containerBottom = remember { mutableFloatStateOf(0f) }
    val landed = remember { mutableStateOf(false) }
    // A missing detail or post page gives an empty list rather than null.
    val posts = viewModel.detail?.posts?.data.orEmpty()
    // Keyed on the post count, so it runs on opening and whenever a post is added or removed, but
    // not when a post is edited in place. landed is handed along with it.
    LaunchedEffect(posts.size) { scrollToLastPost(posts, listState, landed) }
    // Records the window y of this box's bottom for ThreadDetailContent; it is 0f until the first
    // layout pass.
    Box(Modifier.fillMaxSize().onGloballyPositioned { containerBottom.floatValue = it.boundsInWindow().bottom }) {
        ThreadDetailContent(viewModel, viewModel.detail, listState, containerBottom.floatValue, confirmDeleteThread, deleteTarget)
    }
    // Confirming deletes and then closes the thread, but only when the detail still has a thread.
    // Otherwise only the dialog closes.
    if (confirmDeleteThread.value) {
        ConfirmDialog(
            "Delete discussion?",
            "This removes the whole discussion and all its replies. This can't be undone.",
            onConfirm = {
                confirmDeleteThread.value = false
                viewModel.detail?.thread?.let { viewModel.deleteThread(it); viewModel.close() }
            },
            onDismiss = { confirmDeleteThread.value = false },
        )
    }
    // A non-null deleteTarget, set from a PostCard, shows this prompt for that post.
    deleteTarget.value?.let { post ->
        ConfirmDialog(
            "Delete message?",
            "This can't be undone.",
            onConfirm = { viewModel.deletePost(post); deleteTarget.value = null },
            onDismiss = { deleteTarget.value = null },
        )
    }
    // The edit dialog is driven by editingPost in the view model, so it stays up until the view
    // model clears that value. Its field is bound to editText.
    if (viewModel.editingPost != null) {
        AlertDialog(
            onDismissRequest = CancelEditHandler(viewModel),
            confirmButton = { TextButton(onClick = SaveEditAction(viewModel), content = SaveButtonContent) },
            dismissButton = { TextButton(onClick = CancelEditAction(viewModel), content = CancelButtonContent) },
            title = { Text("Edit message") },
            text = { OutlinedTextField(viewModel.editText, EditTextHandler(viewModel), Modifier.fillMaxWidth()) },
        )
    }
}

@Composable
private fun ConfirmDialog(title: String, text: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Used by both delete prompts; tapping outside and pressing Cancel both call onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { DeleteButtonContent() } },
        dismissButton = { TextButton(onClick = onDismiss) { CancelDialogButton() } },
        title = { Text(title) },
        text = { Text(text) },
    )
}

/** The reply bar under a thread, or the reason no reply can be written. */
@Composable
internal fun ReplyComposer(viewModel: ForumViewModel, isLocked: Boolean, canPost: Boolean, readOnlyReason: String?) {
    // Locked threads and users who may not post get a text line, using the default when
    // readOnlyReason is null. The early return means the editor states below exist only while
    // replying is allowed.
    if (isLocked || !canPost) {
        Text(
            readOnlyReason ?: "This discussion is closed to replies.",
            Modifier.fillMaxWidth().padding(16.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        return
    }
    // The reply box has its own RichTextEditor, separate from the one in the new-discussion form.
    val controller = remember { RichTextEditor() }
    val focused = remember { mutableStateOf(false) }
    val showEmoji = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth()) {
        viewModel.replyError?.let {
            Text(it, Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        }
        // Passes the reply fields, viewModel.sending, the placeholder and the label "Reply", where
        // ComposerBody passes its compose fields.
        RichMessageInputContent(
            viewModel.replyClip, AttachReplyClipReference(viewModel), DiscardReplyClipReference(viewModel),
            viewModel.replyText, ReplyDraftSetterRef(viewModel), "Write a reply…",
            controller, focused, showEmoji, SendReplyReference(viewModel), viewModel.sending, "Reply",
        )
    }
}

/** The new-discussion form: title, audience and its target, body with voice note, and send. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ComposerBody(viewModel: ForumViewModel) {
    // Keyed on viewModel, so LoadMetaEffect runs once for each view model while the form is on
    // screen.
    LaunchedEffect(viewModel, block = LoadMetaEffect(viewModel))
    val meta = viewModel.meta
    val options = meta?.audiences.orEmpty()
    // When meta is not loaded yet, or the audience is not among its options, an option labelled
    // with the raw value is built. Example: composeAudience "selected" with meta null shows
    // "selected".
    val current = options.firstOrNull { it.value == viewModel.composeAudience }
        ?: ForumAudienceOptionDto(viewModel.composeAudience, viewModel.composeAudience)
    // open drives the audience dropdown, and pickPeople shows the recipient sheet.
    val open = remember { mutableStateOf(false) }
    val pickPeople = remember { mutableStateOf(false) }
    val controller = remember { RichTextEditor() }
    val focused = remember { mutableStateOf(false) }
    val showEmoji = remember { mutableStateOf(false) }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        OutlinedTextField(
            viewModel.composeTitle, ComposeTitleHandler(viewModel), Modifier.fillMaxWidth(),
            placeholder = { Text("Title (optional)") }, singleLine = true,
        )
        Text("Who can see this?", style = MaterialTheme.typography.labelLarge)
        ExposedDropdownMenuBox(expanded = open.value, onExpandedChange = { open.value = it }) {
            AudienceDropdownBox(current, open, options, viewModel, pickPeople)
        }
        // Only these three audiences get an extra picker; any other value shows nothing more. The
        // class and organisation choices are kept in separate fields.
        when (viewModel.composeAudience) {
            "bible_class" -> GroupChoice(meta?.classes.orEmpty(), viewModel.composeClassId) { viewModel.composeClassId = it }
            "organisation" -> GroupChoice(meta?.organisations.orEmpty(), viewModel.composeOrgId) { viewModel.composeOrgId = it }
            "selected" -> Card(onClick = { pickPeople.value = true }, modifier = Modifier.fillMaxWidth()) { RecipientSummary(viewModel) }
        }
        Card(Modifier.fillMaxWidth()) {
            // Same input as the reply bar, wired to the compose fields, the creating flag and the
            // label "Post".
            RichMessageInputContent(
                viewModel.composeClip, AttachClipHandler(viewModel), DiscardClipAction(viewModel),
                viewModel.composeBody, ComposeBodyHandler(viewModel), "What would you like to discuss?",
                controller, focused, showEmoji, CreateThreadAction(viewModel), viewModel.creating, "Post",
            )
        }
        viewModel.composeError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
    // The sheet state, scope and query are remembered inside this branch, so they are created
    // fresh each time the sheet opens and the search starts empty.
    if (pickPeople.value) {
        // skipPartiallyExpanded opens the sheet straight to full height.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()
        val query = remember { mutableStateOf("") }
        // A swipe or a tap outside only clears pickPeople; the content's trailing lambda does the
        // same from inside the sheet.
        ModalBottomSheet(onDismissRequest = { pickPeople.value = false }, sheetState = sheetState) {
            RecipientSheetContent(
                meta?.members.orEmpty(), query, viewModel.composeRecipients, ToggleRecipientReference(viewModel),
                scope, sheetState,
            ) { pickPeople.value = false }
        }
    }
}
