/*
 * Draws a webmail client whose state all lives in a view model: inbox, reader, compose and
 * settings panes read its fields and call its actions, and the top bar's back arrow steps out one
 * pane at a time. The screen asks the view model to open once on entry. The inbox pages through a
 * folder with newer and older buttons; the reader shows a message as HTML in a WebView with
 * JavaScript off or as plain text and confirms deletes; the settings pane edits mailbox details in
 * local saveable fields and sends them as one request.
 */
@file:JvmName("WebmailKt")

package org.veldador.echurch.feature.webmail

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import org.veldador.echurch.core.network.WmSettingsRequest
import org.veldador.echurch.core.network.WmSummary

/** The member's mailbox: opens (or refreshes) once, then shows the pane the view model is on. */
@Composable
fun WebmailScreen(onBack: () -> Unit, vm: WebmailViewModel = hiltViewModel()) {
    // Keyed on Unit, so open runs when the screen first enters composition and not on
    // recomposition.
    LaunchedEffect(Unit) { vm.open() }
    WebmailRoot(vm, onBack)
}

@Composable
internal fun WebmailTopBar(vm: WebmailViewModel, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth().statusBarsPadding().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
        // Back steps out one level: reader and compose return through their own actions, settings
        // goes to the inbox only for a configured mailbox, and any other case, the inbox or
        // settings with no mailbox yet, leaves the screen.
        IconButton(onClick = {
            when {
                vm.pane == WebmailScreen.Reader -> vm.closeReader()
                vm.pane == WebmailScreen.Compose -> vm.cancelCompose()
                vm.pane == WebmailScreen.Settings && vm.settings?.configured == true -> vm.loadInbox()
                else -> onBack()
            }
        }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
        }
        Text("Webmail", Modifier.weight(1f), style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
        // Refresh shows only on the inbox pane; the settings button shows on every pane.
        if (vm.pane == WebmailScreen.Inbox) IconButton(onClick = vm::refresh) { Icon(Icons.Filled.Refresh, "Refresh") }
        IconButton(onClick = OpenSettingsRef(vm)::invoke) { SettingsIcon() }
    }
}

@Composable
internal fun CenterSpinner() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

@Composable
internal fun InboxPane(vm: WebmailViewModel) {
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // Folders are key and label pairs; the chip whose key equals vm.folder is selected,
            // and a tap passes its key to selectFolder.
            vm.folders.forEach { (key, label) -> FilterChip(vm.folder == key, { vm.selectFolder(key) }, { Text(label) }) }
        }
        Row(Modifier.padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = { vm.openCompose() }) { Text("Compose") }
            // Newer is enabled past page 1; Older only when the inbox reports older messages, a
            // null inbox counting as none.
            OutlinedButton(onClick = vm::newer, enabled = vm.page > 1) { NewerOutlinedButton() }
            OutlinedButton(onClick = vm::older, enabled = vm.inbox?.hasOlder == true) { OlderOutlinedButton() }
        }
        // An inbox error shows above the list without hiding messages already held.
        vm.inboxError?.let { Text(it, Modifier.padding(12.dp), color = MaterialTheme.colorScheme.error) }
        val items = vm.inbox?.messages
        when {
            // With no inbox yet, a spinner shows while loading and the area stays empty otherwise.
            items == null -> if (vm.inboxLoading) CenterSpinner()
            items.isEmpty() -> Text("No messages in this folder.", Modifier.padding(16.dp))
            else -> LazyColumn(Modifier.fillMaxSize()) {
                // Rows are keyed by message uid rather than position.
                items(items.size, ItemKeyFunction({ (it as WmSummary).uid }, items)) { MessageListItem(items, vm, it) }
            }
        }
    }
}

@Composable
fun MessageRow(summary: WmSummary, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp)) {
        // Unread messages show sender and subject in bold.
        val weight = if (summary.isUnread) FontWeight.Bold else FontWeight.Normal
        // An empty display name falls back to the address.
        Text(summary.from.name.ifEmpty { summary.from.email }, fontWeight = weight)
        Text(summary.subject, fontWeight = weight)
        Text(summary.dateHuman, style = MaterialTheme.typography.bodySmall)
    }
}

@Composable
internal fun ReaderPane(vm: WebmailViewModel) {
    val m = vm.message
    var confirm by remember { mutableStateOf(false) }
    // Without a loaded message, the pane shows the error with a retry when there is one, else a
    // spinner, and returns before the body and the delete dialog.
    if (m == null) {
        vm.messageError?.let { err ->
            Column(Modifier.padding(16.dp)) {
                Text(err, color = MaterialTheme.colorScheme.error)
                OutlinedButton(onClick = RetryMessageCallback(vm)) { RetryOutlinedButton() }
            }
        } ?: CenterSpinner()
        return
    }
    Column(Modifier.fillMaxSize().padding(12.dp)) {
        Text(m.subject, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        // Name and address are shown as given, even when the name is empty.
        Text("From: ${m.from.name} <${m.from.email}>")
        Text(m.dateHuman, style = MaterialTheme.typography.bodySmall)
        Row {
            TextButton(onClick = ReplyToCurrentFunction(vm)) { ReplyTextButton() }
            TextButton(onClick = ToggleReadFunction(vm)) { ToggleReadTextButton() }
            TextButton(onClick = { confirm = true }) { DeleteTextButton() }
        }
        // Errors also show while a message is loaded, above its body.
        vm.messageError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // A message with both bodies can be read either way; formatted first.
        var plain by remember(m.uid) { mutableStateOf(false) }
        // The chips appear only when both bodies exist; with one body that body shows, and with
        // neither an empty text shows.
        if (m.html.isNotEmpty() && m.plain.isNotEmpty()) Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            FilterChip(selected = !plain, onClick = { plain = false }, label = { Text("Formatted") })
            FilterChip(selected = plain, onClick = { plain = true }, label = { Text("Plain text") })
        }
        // HTML is shown unless the reader chose plain; the choice is remembered per uid, so
        // another message opens formatted.
        if (m.html.isNotEmpty() && !plain) {
            // The view is made once by createWebView; the HTML goes in through update as UTF-8
            // text/html with no base URL.
            AndroidView(factory = ::createWebView, modifier = Modifier.fillMaxSize(),
                update = { it.loadDataWithBaseURL(null, m.html, "text/html", "utf-8", null) })
        } else {
            Text(m.plain, Modifier.verticalScroll(rememberScrollState()))
        }
    }
    // Deleting takes two steps: the button only opens this dialog, and confirming closes it before
    // deleteCurrent runs.
    if (confirm) AlertDialog(
        onDismissRequest = { confirm = false },
        title = { Text("Delete message?") },
        text = { Text("This moves the message to Trash.") },
        confirmButton = { TextButton(onClick = { confirm = false; vm.deleteCurrent() }) { DeleteTextButton() } },
        dismissButton = { TextButton(onClick = { confirm = false }) { CancelTextButton() } },
    )
}

/** The view that shows a message's HTML body. */
fun createWebView(context: Context): WebView = WebView(context).apply { settings.javaScriptEnabled = false }

@Composable
internal fun ComposePane(vm: WebmailViewModel) {
    // Each keystroke writes the view model's compose fields; nothing is held here, so the draft
    // lasts as long as the view model.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(vm.composeTo, { vm.composeTo = it }, Modifier.fillMaxWidth(), label = { Text("To") })
        OutlinedTextField(vm.composeSubject, { vm.composeSubject = it }, Modifier.fillMaxWidth(), label = { Text("Subject") })
        OutlinedTextField(vm.composeBody, { vm.composeBody = it }, Modifier.fillMaxWidth().heightIn(min = 160.dp), label = { Text("Message") })
        vm.composeError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Disabled while sending, so another tap can't start a second send.
            Button(onClick = vm::send, enabled = !vm.sending) { Text(if (vm.sending) "Sending…" else "Send") }
            // The same cancelCompose the back arrow calls on this pane.
            TextButton(onClick = vm::cancelCompose) { CancelTextButton() }
        }
    }
}

@Composable
internal fun SettingsPane(vm: WebmailViewModel) {
    val s = vm.settings
    // Each field starts from the loaded settings and is keyed on them: it survives rotation but
    // starts over whenever a different settings object arrives.
    var email by rememberSaveable(s) { mutableStateOf(s?.emailAddress ?: "") }
    var name by rememberSaveable(s) { mutableStateOf(s?.displayName ?: "") }
    var imapHost by rememberSaveable(s) { mutableStateOf(s?.imapHost ?: "") }
    // Ports are edited as text, defaulting to 993 for IMAP and 465 for SMTP when none is stored.
    var imapPort by rememberSaveable(s) { mutableStateOf((s?.imapPort ?: 993).toString()) }
    // A missing or empty encryption value becomes "ssl".
    var imapEnc by rememberSaveable(s) { mutableStateOf(s?.imapEncryption?.ifEmpty { null } ?: "ssl") }
    var imapUser by rememberSaveable(s) { mutableStateOf(s?.imapUsername ?: "") }
    var smtpHost by rememberSaveable(s) { mutableStateOf(s?.smtpHost ?: "") }
    var smtpPort by rememberSaveable(s) { mutableStateOf((s?.smtpPort ?: 465).toString()) }
    var smtpEnc by rememberSaveable(s) { mutableStateOf(s?.smtpEncryption?.ifEmpty { null } ?: "ssl") }
    // The password is neither prefilled nor keyed on settings, so it stays blank until typed.
    var password by rememberSaveable { mutableStateOf("") }
    var confirm by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        vm.settingsNotice?.let { Text(it, color = MaterialTheme.colorScheme.primary) }
        vm.settingsError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // Label, value and setter for each field, drawn in this order as single-line text fields.
        listOf<Triple<String, String, (String) -> Unit>>(
            Triple("Email address", email) { email = it }, Triple("Display name", name) { name = it },
            Triple("IMAP host", imapHost) { imapHost = it }, Triple("IMAP port", imapPort) { imapPort = it },
            Triple("IMAP encryption", imapEnc) { imapEnc = it }, Triple("IMAP username", imapUser) { imapUser = it },
            Triple("SMTP host", smtpHost) { smtpHost = it }, Triple("SMTP port", smtpPort) { smtpPort = it },
            Triple("SMTP encryption", smtpEnc) { smtpEnc = it },
            Triple(if (s?.configured == true) "Mailbox password (leave blank to keep)" else "Mailbox password", password) { password = it },
        ).forEach { (label, value, set) -> OutlinedTextField(value, set, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true) }
        // Text is trimmed; blank optional fields are sent as null. An IMAP port that is not a
        // number becomes 993, e.g. "99x", while a bad SMTP port is sent as null. The password is
        // not trimmed, and only an empty one becomes null.
        Button(enabled = !vm.settingsSaving, onClick = {
            vm.saveSettings(WmSettingsRequest(email.trim(), name.trim().ifEmpty { null }, imapHost.trim(), imapPort.toIntOrNull() ?: 993,
                imapEnc, imapUser.trim().ifEmpty { null }, smtpHost.trim().ifEmpty { null }, smtpPort.toIntOrNull(), smtpEnc, password.ifEmpty { null }))
        }) { SaveButtonContent(vm) }
        // Disconnect shows only for a configured mailbox and is disabled while a save runs.
        if (s?.configured == true) {
            TextButton(onClick = { confirm = true }, enabled = !vm.settingsSaving) { DisconnectButtonContent(vm) }
        }
    }
    // Confirming closes the dialog before disconnect is called.
    if (confirm) AlertDialog(
        onDismissRequest = { confirm = false },
        title = { Text("Disconnect mailbox?") },
        text = { Text("Your saved credentials will be removed from this account.") },
        confirmButton = { TextButton(onClick = { confirm = false; vm.disconnect() }) { Text("Disconnect") } },
        dismissButton = { TextButton(onClick = { confirm = false }) { CancelTextButton() } },
    )
}
