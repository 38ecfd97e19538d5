/*
 * Renders one member's detail screen inside a parent column, choosing between a centred spinner,
 * an error panel with retry, and a scrolling profile from the view model's member, loading and
 * error state. DirectoryContent is itself a composable function of ColumnScope, so invoke only
 * enters that scope and draws Body. The profile shows a gradient header, an optional saved-copy
 * note, a detail card, a message button, an optional edit button and a row of call, WhatsApp and
 * SMS actions. Click handlers go through companion helpers that forward to vm.load, onMessage, or
 * dialNumber, openWhatsApp and sendSms with the filtered phone.
 */
package org.veldador.echurch.feature.directory

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Sms
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.designsystem.GlassCard
import org.veldador.echurch.core.designsystem.GradientCard
import org.veldador.echurch.core.network.MemberContactDto
import org.veldador.echurch.core.network.MemberDetailDto
import org.veldador.echurch.core.network.OfflineError

/**
 * A null onEditMember hides the edit button; uuid is reused both for retrying the load and as the
 * value handed to onMessage.
 */
class DirectoryContent(
    private val vm: MemberDirectoryViewModel,
    private val uuid: String,
    private val onMessage: (String) -> Unit,
    private val onEditMember: (() -> Unit)?,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(DirectoryScaffold: ColumnScope) {
        with(DirectoryScaffold) { Body() }
    }

    @Composable
    private fun ColumnScope.Body() {
        val member: MemberDetailDto? = vm.member
        val loading: Boolean = vm.loading
        // The spinner appears only before any member exists; during a reload with a member already
        // present, the profile stays on screen.
        if (loading && member == null) {
            Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else {
            val error: String? = vm.error
            // An error replaces the screen only when there is no member, so a stale member with a
            // new error still shows the profile. If nothing is loading, there is no error and
            // there is no member, nothing is drawn.
            if (error != null && member == null) {
                val t1 = vm
                val s = uuid
                Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                    Column(Modifier.padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        // The offline error is matched by its message text and swapped for a
                        // friendlier hint; any other error string is shown as is.
                        val s1: String =
                            if (t1.error == OfflineError.message) {
                                "Not available offline yet — open this once while online to save it."
                            } else {
                                t1.error!!
                            }
                        Text(s1, color = MaterialTheme.colorScheme.error, textAlign = TextAlign.Center)
                        Spacer(Modifier.height(12.dp))
                        // Retry reloads the same uuid through the view model.
                        OutlinedButton(onClick = { loadMemberAction(t1, s) }) { RetryOutlinedButton() }
                    }
                }
            } else {
                if (member != null) {
                    // Read here during composition because the click lambdas below run outside
                    // composition, where LocalContext cannot be read.
                    val context: Context = LocalContext.current
                    val t1 = vm
                    val onMsg = onMessage
                    val s = uuid
                    val onEdit = onEditMember
                    // weight(1f) takes the column's remaining height, and padding comes after
                    // verticalScroll so the inset scrolls with the content.
                    Column(
                        Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(14.dp),
                    ) {
                        GradientCard(
                            listOf(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.secondary),
                            Modifier.fillMaxWidth(),
                        ) { MemberGradientCard(member) }
                        // Shown only when the member came from the cache.
                        if (t1.fromCache) {
                            Text(
                                "Saved copy — anything missing fills in when you're back online.",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                        GlassCard(Modifier.fillMaxWidth()) { MemberGlassCard(member) }
                        // Passes the member's uuid, not the phone, to the message callback.
                        Button(onClick = { dispatchMessage(s, onMsg) }, modifier = Modifier.fillMaxWidth()) {
                            MessageButtonContent()
                        }
                        if (onEdit != null) {
                            OutlinedButton(onClick = onEdit, modifier = Modifier.fillMaxWidth()) {
                                EditMemberButtonContent()
                            }
                        }
                        // Blank or hidden numbers offer no contact actions
                        val rawPhone: String? = member.phone
                        // Example: a phone of "  " or any phone with phoneHidden true gives null,
                        // so no contact row is drawn.
                        val phone: String? =
                            if (rawPhone == null || rawPhone.isBlank() || member.phoneHidden) {
                                null
                            } else {
                                rawPhone
                            }
                        if (phone != null) {
                            // Each channel is allowed unless the member's contact settings say otherwise
                            val contact: MemberContactDto? = member.contact
                            // A null contact allows all three channels; with call false, whatsapp
                            // true and sms false, only the WhatsApp button is drawn.
                            val call: Boolean = if (contact != null) contact.call else true
                            val contact1: MemberContactDto? = member.contact
                            val whatsapp: Boolean = if (contact1 != null) contact1.whatsapp else true
                            val contact2: MemberContactDto? = member.contact
                            val sms: Boolean = if (contact2 != null) contact2.sms else true
                            // The row is skipped entirely when all three channels are off.
                            if (call || whatsapp || sms) {
                                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                                    if (call) {
                                        // Equal weights with fill split the row evenly, so two
                                        // visible buttons each take half the width.
                                        ContactAction(Icons.Filled.Call, "Call", Modifier.weight(1f, true)) { dialNumberAction(context, phone) }
                                    }
                                    if (whatsapp) {
                                        ContactAction(Icons.AutoMirrored.Filled.Chat, "WhatsApp", Modifier.weight(1f, true)) { openWhatsAppAction(context, phone) }
                                    }
                                    if (sms) {
                                        // Sends to the same filtered phone.
                                        ContactAction(Icons.Filled.Sms, "SMS", Modifier.weight(1f, true)) { sendSmsAction(context, phone) }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Small forwarding helpers keep the onClick lambdas to a single call each.
     */
    private companion object {
        fun sendSmsAction(context: Context, phone: String) {
            sendSms(context, phone)
        }

        fun openWhatsAppAction(context: Context, phone: String) {
            openWhatsApp(context, phone)
        }

        fun dispatchMessage(uuid: String, onMessage: (String) -> Unit) {
            onMessage.invoke(uuid)
        }

        fun dialNumberAction(context: Context, phone: String) {
            dialNumber(context, phone)
        }

        /**
         * Runs the same load as the initial fetch, keyed by the member's uuid.
         */
        fun loadMemberAction(vm: MemberDirectoryViewModel, uuid: String) {
            vm.load(uuid)
        }
    }
}
