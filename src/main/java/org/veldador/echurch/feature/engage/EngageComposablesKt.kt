/*
 * Renders the engagement parts of a content detail screen in Compose: reaction pills, a comment
 * thread with replies and delete confirmation, a share button, a reading-time label and the
 * article body. CommentsSection keeps the draft text and the reply target in local remembered
 * state. It reads the comment list and the loading, sending, error and confirmingDelete flags from
 * EngageDetailViewModel, and it posts or deletes through vm.comment and vm.delete. A deletion
 * waits in vm.confirmingDelete, which opens the dialog, until deleteComment or a dismiss clears
 * it.
 */
@file:JvmName("EngageComposablesKt")

package org.veldador.echurch.feature.engage

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.veldador.echurch.core.network.ContentCommentDto
import org.veldador.echurch.core.network.ReactionSummaryDto
import org.veldador.echurch.core.network.ReactionTypeDto
import org.veldador.echurch.core.richtext.fromHtml

/**
 * Draws one pill per reaction type, and each tap passes that type's key to onReact. Whether a tap
 * adds, switches or removes a reaction is up to the caller. For example, with mine = "pray" and a
 * pray count of 3, the pray pill is filled with primary and shows "3" in onPrimary.
 */
@Composable
fun ReactionRow(
    summary: ReactionSummaryDto,
    onReact: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Fall back to the built-in reaction set when the server sends no types
    val types = summary.types.ifEmpty {
        // Each fallback count is looked up by key in summary.counts, and a missing key gives 0, so
        // that pill shows only its emoji.
        listOf(
            ReactionTypeDto("like", "👍", "Like", summary.counts["like"] ?: 0),
            ReactionTypeDto("love", "❤️", "Love", summary.counts["love"] ?: 0),
            ReactionTypeDto("pray", "🙏", "Pray", summary.counts["pray"] ?: 0),
            ReactionTypeDto("praise", "🙌", "Praise", summary.counts["praise"] ?: 0),
            ReactionTypeDto("grateful", "😊", "Grateful", summary.counts["grateful"] ?: 0),
        )
    }
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        for (type in types) {
            // Plain string comparison, so when summary.mine matches no type key, no pill is
            // highlighted.
            val mine = summary.mine == type.type
            Row(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(
                        if (mine) MaterialTheme.colorScheme.primary
                        else MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f),
                    )
                    .clickable { onReact(type.type) }
                    .padding(horizontal = 10.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = type.emoji, style = MaterialTheme.typography.labelMedium)
                // The number appears only for counts above zero.
                if (type.count > 0) Text(
                    text = type.count.toString(),
                    color = if (mine) MaterialTheme.colorScheme.onPrimary
                    else MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}

@Composable
fun CommentsSection(
    type: String,
    uuid: String,
    vm: EngageDetailViewModel,
    modifier: Modifier = Modifier,
) {
    // Draft and reply target live in remember, not in the view model, so they reset when this
    // section leaves composition.
    var draft by remember { mutableStateOf("") }
    // Holds the id of the top-level comment being answered, and null means a new top-level
    // comment. Only top-level rows set it.
    var replyingTo by remember { mutableStateOf<Int?>(null) }
    // Counts each top-level comment plus its direct replies. For example, two comments with 3 and
    // 0 replies give 5.
    val total = vm.comments.sumOf { 1 + it.replies.size }

    Column(modifier = modifier.fillMaxWidth()) {
        // The singular is used only when the total is exactly 1, so an empty thread reads "0
        // Comments".
        Text(
            text = "$total " + if (total == 1) "Comment" else "Comments",
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleSmall,
        )

        Spacer(Modifier.height(8.dp))
        OutlinedTextField(
            value = draft,
            onValueChange = { draft = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(if (replyingTo != null) "Write a reply" else "Add a comment") },
            keyboardOptions = KeyboardOptions.Default,
            minLines = 2,
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
        ) {
            // Cancelling a reply also throws away the typed draft.
            if (replyingTo != null) {
                TextButton(onClick = {
                    replyingTo = null
                    draft = ""
                }) { Text("Cancel reply") }
            }
            // Send is enabled only for a non-blank draft while no send is in flight, which blocks
            // double posts. The draft is passed as typed, without trimming. The trailing lambda
            // resets the draft and the reply target, and both keep their values until the view
            // model invokes it.
            TextButton(
                enabled = draft.isNotBlank() && !vm.sending,
                onClick = {
                    vm.comment(type, uuid, draft, replyingTo) {
                        draft = ""
                        replyingTo = null
                    }
                },
            ) { Text(if (vm.sending) "Sending…" else "Send") }
        }
        // Any non-null view model error is shown under the buttons.
        vm.error?.let {
            Text(
                text = it,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.labelSmall,
            )
        }

        // The empty-state text waits until loading ends, so it does not flash during the first
        // fetch.
        if (vm.comments.isEmpty() && !vm.loading) {
            Text(
                "No comments yet — be the first to share a thought.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // Replies are drawn one level deep, indented 20dp, with onReply null, so replies get no
        // Reply button.
        for (comment in vm.comments) {
            CommentRow(
                dto = comment,
                onReply = { replyingTo = comment.id },
                onDelete = { CommentActionThunk(vm, uuid, type, comment, 1).invoke() },
            )
            for (reply in comment.replies) {
                Row(modifier = Modifier.fillMaxWidth().padding(start = 20.dp)) {
                    CommentRow(
                        dto = reply,
                        onReply = null,
                        onDelete = { CommentActionThunk(vm, uuid, type, reply, 1).invoke() },
                    )
                }
            }
        }
    }
    // The dialog sits outside the Column and shows while confirmingDelete is non-null. Tapping
    // outside it and Cancel both clear the field without deleting anything. The dialog text
    // repeats the pending comment's body.
    vm.confirmingDelete?.let { pending ->
        AlertDialog(
            onDismissRequest = { vm.confirmingDelete = null },
            confirmButton = { TextButton(onClick = { CommentActionThunk(vm, uuid, type, pending, 0).invoke() }) { DeleteButton() } },
            dismissButton = { TextButton(onClick = { vm.confirmingDelete = null }) { CancelButtonContent() } },
            title = { Text("Delete this comment?") },
            text = { Text(pending.body) },
        )
    }
}

/** Asks first: the comment waits in [EngageDetailViewModel.confirmingDelete] for the dialog in [CommentsSection]. */
fun confirmDeleteComment(vm: EngageDetailViewModel, uuid: String, type: String, comment: ContentCommentDto): Any {
    vm.confirmingDelete = comment
    return Unit
}

/** Deletes [comment] (the dialog's Delete) and closes the question. */
fun deleteComment(vm: EngageDetailViewModel, uuid: String, type: String, comment: ContentCommentDto): Any {
    // The question is cleared before vm.delete runs, so the dialog closes whatever the deletion's
    // outcome.
    vm.confirmingDelete = null
    vm.delete(type, uuid, comment.id)
    return Unit
}

/**
 * Shows the author, an optional relative time, the body and an action row. Reply appears only when
 * onReply is given, and Delete only when the server marks the comment as deletable.
 */
@Composable
private fun CommentRow(
    dto: ContentCommentDto,
    onReply: (() -> Unit)?,
    onDelete: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                dto.author,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelMedium,
            )
            Spacer(Modifier.width(6.dp))
            // Without an ago value the time text is left out, but the 6dp spacer still follows the
            // author.
            dto.ago?.let {
                Text(
                    it,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
        Text(dto.body, style = MaterialTheme.typography.bodySmall)
        Row {
            onReply?.let { TextButton(onClick = it) { Text("Reply") } }
            if (dto.canDelete) {
                TextButton(onClick = onDelete) {
                    Text("Delete", color = MaterialTheme.colorScheme.error)
                }
            }
        }
    }
}

/** Android platform share sheet. */
@Composable
fun ShareButton(subject: String, message: String, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    TextButton(onClick = { shareText(context, subject, message) }, modifier = modifier) {
        Text("Share")
    }
}

/**
 * Sends subject and message as text/plain extras through an ACTION_SEND intent, started from the
 * given context.
 */
fun shareText(context: Context, subject: String, message: String) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, message)
    }
    // Wrapping in a chooser makes the system show the app picker every time instead of reusing a
    // default share target.
    context.startActivity(Intent.createChooser(intent, "Share"))
}

/** "x min read" estimate; hidden for very short pieces. */
fun readingTime(text: String?): String? {
    // Words are whitespace-separated runs of the trimmed text. Null or blank text counts as 0
    // words.
    val words = text?.trim()?.split("\\s+".toRegex())?.count { it.isNotBlank() } ?: 0
    // Pieces under 60 words get no label at all.
    if (words < 60) return null
    // Rounds up at 200 words per minute. For example, 60 words gives 1 minute, 200 gives 1, 201
    // gives 2 and 450 gives 3.
    val minutes = maxOf(1, (words + 199) / 200)
    return "$minutes min read"
}

// ---------------------------------------------------------------------------
// Media body: HTML when given, otherwise plain-text paragraphs
// ---------------------------------------------------------------------------

@Composable
fun ArticleBody(
    text: String,
    html: String?,
    headingColor: Color,
    modifier: Modifier = Modifier,
) {
    val colors = MaterialTheme.colorScheme
    // When HTML is present it wins, and the plain text argument is ignored.
    if (html != null) {
        // Parsing is cached per html value and reruns only when the HTML string changes.
        val annotated = remember(html) { fromHtml(html) }
        Text(
            text = annotated,
            modifier = modifier.fillMaxWidth(),
            color = colors.onSurface,
            lineHeight = 26.sp,
            style = MaterialTheme.typography.bodyLarge,
        )
        return
    }
    // Lines are split on newlines, and each is fully trimmed below before it is tested and drawn.
    val paragraphs = remember(text) { text.split("\n").map { it.trimEnd() } }
    Column(modifier = modifier.fillMaxWidth()) {
        for (paragraph in paragraphs) {
            // For example, "OUR MISSION" is a heading. "AMEN." is not because of the period, "123"
            // is not because it has no letter, and any line longer than 48 characters is body
            // text.
            val trimmed = paragraph.trim()
            // Short all-caps lines with a letter and no closing period are headings
            val isHeading = trimmed.length <= 48 && trimmed == trimmed.uppercase() &&
                trimmed.any { it.isLetter() } && !trimmed.endsWith(".")
            when {
                // Each blank line adds a 10dp gap, so consecutive blank lines stack into larger
                // gaps.
                trimmed.isEmpty() -> Spacer(Modifier.height(10.dp))
                // Headings get 14dp of space above and 6dp below to set them apart from the body
                // text.
                isHeading -> {
                    Spacer(Modifier.height(14.dp))
                    Text(
                        text = trimmed,
                        color = headingColor,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 0.8.sp,
                        style = MaterialTheme.typography.labelLarge,
                    )
                    Spacer(Modifier.height(6.dp))
                }
                else -> Text(
                    text = trimmed,
                    modifier = Modifier.padding(bottom = 2.dp),
                    color = colors.onSurface,
                    lineHeight = 26.sp,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }
}
