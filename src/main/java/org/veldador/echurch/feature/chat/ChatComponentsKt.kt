/*
 * Compose UI for the chat feature: a conversations list, a member picker, a single-conversation
 * thread with a message composer, and helpers for avatars, error panels and message times.
 * MessagesScreen loads ConversationsViewModel and either lists ConversationRow cards or swaps in
 * MemberPicker to start a chat. ChatScreen starts ChatViewModel for a conversation id or member
 * uuid, renders MessageBubble items, and can swap in MemberPicker to add members. MemberPicker
 * reads members, loading and error state from DirectoryViewModel2, but keeps the selected ids and
 * group name in its own remembered state. The screens and the picker fall back to NothingSaved
 * when loading failed with nothing to show, and prettyTime formats each bubble's timestamp.
 */
package org.veldador.echurch.feature.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import org.veldador.echurch.core.designsystem.GlassCard
import org.veldador.echurch.core.network.ConvMessageDto
import org.veldador.echurch.core.network.ConversationDto
import org.veldador.echurch.core.network.MemberListDto
import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.feature.directory.DirectoryViewModel2
import org.veldador.echurch.feature.directory.MemberAvatar
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

// Emoji choices offered on the chat screen.
val EMOJIS = listOf("🙏", "❤️", "🎉", "🙌", "✝️", "🕊️", "😊", "🔥", "💯", "🥳", "👏", "🌟", "🤝", "📖")

/* ──────────────────────────────────────────────────────────────────────
 * Chat / conversation screens.
 * ────────────────────────────────────────────────────────────────────── */

/* ── Avatars: group icon, or the member's photo. ───────────────────── */

@Composable
internal fun ConvAvatar(dto: ConversationDto, size: Dp) {
    val pal = MaterialTheme.colorScheme
    // Group conversations get a tinted circle holding the groups icon; other conversations show
    // MemberAvatar with the conversation's photoUrl, using its title as the name.
    if (dto.isGroup) {
        Box(
            modifier = Modifier.size(size).clip(CircleShape).background(pal.primary.copy(alpha = 0.18f)),
            contentAlignment = Alignment.Center,
        ) {
            // The icon is 55% of the circle, so a 48.dp avatar holds an icon of about 26.4.dp.
            Icon(Icons.Filled.Groups, contentDescription = null, modifier = Modifier.size(size * 0.55f), tint = pal.primary)
        }
    } else {
        MemberAvatar(photoUrl = dto.photoUrl, name = dto.title, size = size)
    }
}

/* ── Conversations list ────────────────────────────────────────────── */

@Composable
private fun ConversationRow(dto: ConversationDto, onClick: () -> Unit) {
    val pal = MaterialTheme.colorScheme
    // The whole card is the tap target, and a null title renders as an empty string.
    GlassCard(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            ConvAvatar(dto, 48.dp)
            Spacer(Modifier.width(12.dp))
            Column {
                Text(dto.title ?: "", color = pal.onSurface)
            }
        }
    }
}

/* ── Member picker ─────────────────────────────────────────────────── */

@Composable
internal fun MemberPicker(
    title: String,
    showSearch: Boolean,
    loadingFlag: Boolean,
    onSelect: (List<String>, String?) -> Unit,
    subtitle: String? = null,
    viewModel: DirectoryViewModel2 = hiltViewModel(),
) {
    // Keyed on Unit, so the directory load runs once when the picker enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { viewModel.load() }
    // Selected member ids live only in this remembered list, so they survive recomposition but are
    // lost once the picker leaves composition.
    val selected = remember { mutableStateListOf<String>() }
    // Despite its name, this holds the group name typed in the second field; the member search
    // text lives in the view model.
    var query by remember { mutableStateOf("") }
    val pal = MaterialTheme.colorScheme
    Column(modifier = Modifier.fillMaxSize()) {
        // Bound to the view model's query and onQueryChange rather than to local state.
        OutlinedTextField(
            value = viewModel.query,
            onValueChange = viewModel::onQueryChange,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            placeholder = { Text("Search members") },
            singleLine = true,
        )
        // A name field only appears once more than one member is picked.
        if (showSearch && selected.size > 1) {
            OutlinedTextField(
                value = query,
                onValueChange = { query = it },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                placeholder = { Text("Group name") },
                singleLine = true,
            )
        }
        // weight(1f) gives the list all the space between the fields above and the button below,
        // which keeps the button on screen.
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            // Branches are checked in order. With no members loaded, loading shows a spinner;
            // otherwise an error with no cached rows shows NothingSaved; otherwise the empty text
            // is shown. An error while hasCachedRows is true but members is empty therefore falls
            // through to "No members match that."
            when {
                viewModel.loading && viewModel.members.isEmpty() -> {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                }
                viewModel.error != null && !viewModel.hasCachedRows -> {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        NothingSaved(viewModel.error!!, onRetry = { viewModel.load() })
                    }
                }
                viewModel.members.isNotEmpty() -> {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        val members: List<MemberListDto> = viewModel.members
                        items(members) { member ->
                            val uuid = member.id
                            // A member with a null id can never be checked or selected. checked is
                            // recomputed from the snapshot list on each recomposition, so a toggle
                            // redraws the row.
                            val checked = uuid != null && uuid in selected
                            Row(
                                modifier = Modifier.fillMaxWidth().clickable {
                                    // Tapping toggles the id. checked was true only if the id was
                                    // already present, so remove and add never create duplicates.
                                    if (uuid != null) { if (checked) selected.remove(uuid) else selected.add(uuid) }
                                },
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Text(member.fullName ?: "", color = pal.onSurface, modifier = Modifier.weight(1f))
                                // onCheckedChange is null, so the checkbox only displays state and
                                // the whole row handles taps.
                                Checkbox(checked = checked, onCheckedChange = null)
                            }
                        }
                    }
                }
                else -> {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text(
                            "No members match that.",
                            modifier = Modifier.padding(32.dp),
                            color = pal.onSurfaceVariant,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }
        }
        // An optional error-colored note is placed between the list and the button.
        if (subtitle != null) {
            Text(
                subtitle,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                color = pal.error,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // onSelect receives a copy of the ids, and a blank group name such as "  " is passed as
        // null. The button stays disabled until at least one member is picked and while
        // loadingFlag is set.
        Button(
            onClick = { onSelect(selected.toList(), if (query.isBlank()) null else query) },
            modifier = Modifier.fillMaxWidth().padding(16.dp).height(48.dp),
            enabled = selected.isNotEmpty() && !loadingFlag,
            shape = RoundedCornerShape(14.dp),
        ) {
            if (loadingFlag) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
            } else {
                // With three members picked, a title of "Start chat" reads "Start chat (3)".
                Text(if (selected.isEmpty()) title else "$title (${selected.size})")
            }
        }
    }
}

/* ── Chat screen ───────────────────────────────────────────────────── */

@Composable
fun ChatScreen(
    conversationId: Int? = null,
    memberUuid: String? = null,
    onBack: () -> Unit,
    viewModel: ChatViewModel = hiltViewModel(),
) {
    // start reruns whenever either argument changes, so opening a different conversation restarts
    // loading for it.
    LaunchedEffect(conversationId, memberUuid) { viewModel.start(conversationId, memberUuid) }
    var showEmoji by remember { mutableStateOf(false) }
    var showMembers by remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    // Keep the newest message in view.
    LaunchedEffect(viewModel.messages.size) {
        // Keyed on the message count, so this fires when messages are added or removed, not when
        // one changes in place. With 5 messages it scrolls to index 4.
        if (viewModel.messages.isNotEmpty()) listState.animateScrollToItem(viewModel.messages.size - 1)
    }
    val pal = MaterialTheme.colorScheme
    val conversation = viewModel.conversation
    Surface(modifier = Modifier.fillMaxSize(), color = pal.background) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // While the add-members picker is open, Back first closes it and only leaves the
                // screen once it is closed.
                TextButton(onClick = { if (showMembers) showMembers = false else onBack() }) { Text("Back") }
                // The header avatar, title and add button appear only once the view model has a
                // conversation.
                if (conversation != null) {
                    ConvAvatar(conversation, 36.dp)
                    Spacer(Modifier.width(8.dp))
                    Text(conversation.title ?: "", color = pal.onBackground, modifier = Modifier.weight(1f))
                    IconButton(onClick = { showMembers = true }) {
                        Icon(Icons.Filled.PersonAdd, contentDescription = "Add members", tint = pal.primary)
                    }
                }
            }
            if (showMembers) {
                // Picking members closes the picker before asking the view model to add them. The
                // view model's sendError shows under the list, and showSearch = false hides the
                // group-name field.
                MemberPicker(
                    title = "Add members",
                    showSearch = false,
                    loadingFlag = false,
                    onSelect = { ids, _ -> showMembers = false; viewModel.addMembers(ids) },
                    subtitle = viewModel.sendError,
                )
                // Returning from the Column lambda skips the thread, emoji row and composer while
                // the picker is shown.
                return@Column
            }
            // As in the member picker: a spinner while nothing is loaded, the error panel while
            // there is no thread to show; Retry starts the chat again.
            if (viewModel.loading && viewModel.messages.isEmpty()) {
                Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            } else if (viewModel.error != null && viewModel.messages.isEmpty()) {
                Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                    NothingSaved(viewModel.error!!, onRetry = { viewModel.start(conversationId, memberUuid) })
                }
            } else LazyColumn(
                state = listState,
                modifier = Modifier.weight(1f).fillMaxWidth(),
                contentPadding = PaddingValues(12.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // Sender names appear only when the conversation is known and is a group; while
                // conversation is null, none are shown.
                items(viewModel.messages) { message ->
                    MessageBubble(message, conversation?.isGroup == true)
                }
            }
            if (showEmoji) {
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
                    // Tapping an emoji appends it to the view model's draft. The row stays open so
                    // several can be added.
                    EMOJIS.forEach { emoji -> Text(emoji, modifier = Modifier.clickable { viewModel.appendDraft(emoji) }.padding(6.dp)) }
                }
            }
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The first emoji doubles as the label of the toggle.
                TextButton(onClick = { showEmoji = !showEmoji }) { Text(EMOJIS.first()) }
                OutlinedTextField(
                    value = viewModel.draft,
                    onValueChange = viewModel::onDraft,
                    modifier = Modifier.weight(1f),
                    placeholder = { Text("Message\u2026") },
                )
                // Send is disabled while sending is true, so taps are ignored until it clears.
                IconButton(onClick = viewModel::send, enabled = !viewModel.sending) {
                    Icon(Icons.AutoMirrored.Filled.Send, contentDescription = "Send", tint = pal.primary)
                }
            }
            // Send errors show below the composer only while sendError is non-null.
            viewModel.sendError?.let { Text(it, modifier = Modifier.padding(horizontal = 16.dp), color = pal.error, style = MaterialTheme.typography.bodySmall) }
        }
    }
}

/**
 * mine decides the alignment, the colors and which bottom corner is squared: own messages sit at
 * the end on primary, and others sit at the start on surfaceVariant.
 */
@Composable
private fun MessageBubble(dto: ConvMessageDto, showSender: Boolean) {
    val pal = MaterialTheme.colorScheme
    val mine = dto.mine
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = if (mine) Arrangement.End else Arrangement.Start,
    ) {
        // Bubbles are capped at 280.dp wide, so long messages wrap instead of spanning the row.
        Column(modifier = Modifier.widthIn(max = 280.dp)) {
            // Sender names show only on other members' messages in group threads, and fall back to
            // "Member" when absent.
            if (showSender && !mine) {
                Text(
                    dto.senderName ?: "Member",
                    modifier = Modifier.padding(start = 6.dp, bottom = 2.dp),
                    color = pal.primary,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            // The corner nearest the sender is squared off.
            val shape = RoundedCornerShape(
                topStart = 16.dp,
                topEnd = 16.dp,
                bottomEnd = if (mine) 4.dp else 16.dp,
                bottomStart = if (mine) 16.dp else 4.dp,
            )
            Column(
                modifier = Modifier
                    .clip(shape)
                    .background(if (mine) pal.primary else pal.surfaceVariant)
                    .padding(horizontal = 12.dp, vertical = 8.dp),
            ) {
                Text(
                    dto.body ?: "",
                    color = if (mine) pal.onPrimary else pal.onSurface,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // The time line is left out entirely when prettyTime returns null, that is, when
                // createdAt is null or blank.
                val t = prettyTime(dto.createdAt)
                if (t != null) {
                    Text(
                        t,
                        modifier = Modifier.align(Alignment.End).padding(top = 2.dp),
                        color = if (mine) pal.onPrimary.copy(alpha = 0.8f) else pal.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
        }
    }
}

@Composable
private fun MessagesScreen(
    onOpenConversation: (ConversationDto) -> Unit,
    onBack: () -> Unit,
    viewModel: ConversationsViewModel = hiltViewModel(),
) {
    // Loads the conversation list once, when the screen enters composition.
    LaunchedEffect(Unit) { viewModel.load() }
    var showPicker by remember { mutableStateOf(false) }
    val pal = MaterialTheme.colorScheme
    Surface(modifier = Modifier.fillMaxSize(), color = pal.background) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TextButton(onClick = onBack) { Text("Back") }
                Spacer(Modifier.weight(1f))
                // The same button both opens and closes the picker.
                TextButton(onClick = { showPicker = !showPicker }) { Text("New chat") }
            }
            // The picker replaces the list. After a selection it closes, and create is called with
            // the ids and the optional group name.
            if (showPicker) {
                MemberPicker(
                    title = "Start chat",
                    showSearch = true,
                    loadingFlag = false,
                    onSelect = { ids, groupName ->
                        showPicker = false
                        viewModel.create(ids, groupName) {}
                    },
                )
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Tapping a row hands the whole ConversationDto to the caller.
                    items(viewModel.conversations) { dto ->
                        ConversationRow(dto, onClick = { onOpenConversation(dto) })
                    }
                }
            }
        }
    }
}

@Composable
internal fun NothingSaved(message: String, onRetry: () -> Unit) {
    val pal = MaterialTheme.colorScheme
    // The offline error gets a friendlier text and no retry button.
    val offline = message == OfflineError.message
    Column(modifier = Modifier.padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = if (offline) "Not available offline yet — open this once while online to save it." else message,
            color = if (offline) pal.onSurfaceVariant else pal.error,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
        // Only errors other than the offline one offer Retry, which calls the caller's onRetry.
        if (!offline) {
            Spacer(Modifier.height(8.dp))
            TextButton(onClick = onRetry) { Text("Retry") }
        }
    }
}

/** "h:mm a" for today, "d MMM" otherwise; falls back to the first 10 characters when unparsable. */
internal fun prettyTime(s: String?): String? {
    // Null, empty and whitespace-only input yields null, which MessageBubble uses to hide the
    // time.
    if (s.isNullOrBlank()) return null
    return try {
        // OffsetDateTime.parse expects an ISO-8601 value with an offset; a value without one
        // throws and falls to the catch.
        val dt = OffsetDateTime.parse(s).atZoneSameInstant(ZoneId.systemDefault())
        val now = OffsetDateTime.now()
        // The parsed value is moved into the device's zone, as `now` uses the device's offset.
        // Both dates are taken in local time before comparing.
        val isToday = dt.toLocalDate() == now.toLocalDate()
        // Locale.ENGLISH keeps the month names and AM/PM text in English whatever the device
        // language. A time from today reads like "3:05 PM", and older ones show a day number
        // followed by a short month name.
        dt.format(DateTimeFormatter.ofPattern(if (isToday) "h:mm a" else "d MMM", Locale.ENGLISH))
    } catch (e: Throwable) {
        // Any failure returns at most the first 10 characters of the raw string, and shorter
        // strings come back whole.
        s.take(10)
    }
}
