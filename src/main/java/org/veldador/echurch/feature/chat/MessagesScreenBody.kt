/*
 * Shows the conversation list and, after the edit button is tapped, swaps it for a member picker
 * that starts a new chat. A local `picking` flag chooses between the two modes, and the view model
 * supplies the list, the loading and error states, and the create call. Loading is requested when
 * the screen enters composition. Below the header, the body shows one state, checked in this
 * order: picker, spinner, error with retry, empty hint, then the list. The lambda passed to create
 * closes the picker and opens the conversation whose id it receives.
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.outlined.ChatBubbleOutline
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun MessagesScreen(
    onOpenConversation: (Int) -> Unit,
    onBack: () -> Unit,
    vm: ConversationsViewModel = hiltViewModel(),
) {
    val cs = MaterialTheme.colorScheme
    // `picking` is held with plain `remember` in this composable, not in the view model, so it
    // starts false again whenever the screen is composed anew or recreated.
    var picking by remember { mutableStateOf(false) }
    // Keyed on Unit, so load runs once when this composable enters composition and not on every
    // recomposition.
    LaunchedEffect(Unit) { vm.load() }

    Column(Modifier.fillMaxSize()) {
        Row(
            Modifier.fillMaxWidth().padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Back leaves the picker first, then the screen.
            IconButton(onClick = { if (picking) picking = false else onBack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = cs.onBackground)
            }
            Text(
                if (picking) "New chat" else "Messages",
                Modifier.weight(1f),
                color = cs.onBackground,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleLarge,
            )
            if (!picking) {
                // The create error is cleared before the picker opens, so a message left from an
                // earlier failed attempt does not show up as the picker's subtitle.
                IconButton(onClick = { vm.clearCreateError(); picking = true }) {
                    Icon(Icons.Filled.Edit, contentDescription = null, tint = cs.primary)
                }
            }
        }

        when {
            // This is the first branch of the `when`, so while picking, the picker replaces every
            // list state, including the spinner and the error. The create error appears as its
            // subtitle, and `creating` drives its loading flag.
            picking -> MemberPicker(
                title = "Start chat",
                showSearch = true,
                loadingFlag = vm.creating,
                subtitle = vm.createError,
                onSelect = { uuids, title -> vm.create(uuids, title) { id -> picking = false; onOpenConversation(id) } },
            )
            // The spinner and the error take over only while the list is empty. Once conversations
            // are loaded, a later reload or failure keeps the existing rows on screen.
            vm.loading && vm.conversations.isEmpty() -> Box(
                Modifier.weight(1f).fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) { CircularProgressIndicator() }
            // Retry calls load again, the same call the launched effect makes on entry.
            vm.error != null && vm.conversations.isEmpty() -> Box(
                Modifier.weight(1f).fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) { NothingSaved(vm.error!!) { vm.load() } }
            // This branch is reached only when not picking, not loading with an empty list, and no
            // error is set, yet no conversations are present.
            vm.conversations.isEmpty() -> Box(
                Modifier.weight(1f).fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                Column(Modifier.padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(
                        Icons.Outlined.ChatBubbleOutline,
                        contentDescription = null,
                        modifier = Modifier.size(48.dp),
                        tint = cs.primary.copy(alpha = 0.5f),
                    )
                    Spacer(Modifier.height(12.dp))
                    Text(
                        "No messages yet",
                        color = cs.onSurface,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    Spacer(Modifier.height(4.dp))
                    Text(
                        "Tap ✎ to start a chat — pick one member, or several for a group.",
                        color = cs.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            else -> LazyColumn(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Tapping a row passes that conversation's id to the same callback used after
                // creating a chat.
                items(vm.conversations) { conversation ->
                    val itemColors = MaterialTheme.colorScheme
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(itemColors.surface, RoundedCornerShape(14.dp))
                            .clickable { onOpenConversation(conversation.id) }
                            .padding(12.dp),
                    ) {
                        ConvAvatar(conversation, 48.dp)
                        // A null title or last message is shown as empty text, not as the word
                        // "null".
                        val topic = conversation.title.orEmpty()
                        val lastMessage = conversation.lastMessage.orEmpty()
                        Column(Modifier.weight(1f).padding(start = 12.dp)) {
                            Text(topic, color = itemColors.onSurface, fontWeight = FontWeight.Bold, textAlign = TextAlign.Start)
                            Text(lastMessage, color = itemColors.onSurfaceVariant, fontSize = 13.sp, textAlign = TextAlign.Start)
                        }
                        // The unread count is shown only when it is above zero, so a count of 0
                        // leaves the row without a badge.
                        if (conversation.unread > 0) Text("${conversation.unread}", color = itemColors.primary, fontWeight = FontWeight.Bold)
                    }
                }
            }
        }
    }
}
