/*
 * Builds the single-income entry screen on top of PaymentEntryViewModel, which holds every field
 * value, the loaded form options, the errors and the save state. RecordIncomeScreen chooses
 * between bulk entry and the form, starts the view model's load and hands off to
 * RecordIncomeContent. Form draws the inputs, writes each edit straight back into view-model
 * properties and calls submit from the button. The pickers and payment chips are filled from
 * vm.form, so until it loads they stay empty and offline hints show instead. Below the button, up
 * to twelve recent entries are listed.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import org.veldador.echurch.core.designsystem.AvatarKind
import org.veldador.echurch.core.designsystem.DateField
import org.veldador.echurch.core.designsystem.MemberPickerField
import org.veldador.echurch.core.designsystem.PickablePerson

/** Record a single income entry; can switch over to the bulk income screen. */
@Composable
fun RecordIncomeScreen(
    onBack: () -> Unit,
    vm: PaymentEntryViewModel = hiltViewModel(),
) {
    // rememberSaveable keeps the bulk toggle across recreation, while recordAllowed uses plain
    // remember, so it starts false each time and waits for the effect below to set it.
    val bulkImport = rememberSaveable { mutableStateOf(false) }
    var recordAllowed by remember { mutableStateOf(false) }
    val canRecord = vm.canRecord
    val permUnknown = vm.permissionUnknown
    // The effect reruns whenever canRecord or permissionUnknown changes, and allows recording only
    // when canRecord is exactly true. A null or false value keeps the form on screen even with the
    // bulk flag set, and the flag stays set, so bulk entry appears as soon as permission turns
    // true.
    LaunchedEffect(canRecord, permUnknown) {
        recordAllowed = vm.canRecord == true
    }
    // Bulk import only shows once recording is allowed.
    if (bulkImport.value && recordAllowed) {
        // The early return leaves the form and the load effect below out of composition. Going
        // back re-enters them, so load runs again.
        BulkIncomeScreen(onBack = { bulkImport.value = false })
        return
    }
    // Keyed on Unit, so load runs once each time this point enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { vm.load() }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background,
    ) {
        // The state holder itself is passed rather than its value, so the content can switch to
        // bulk mode by writing to it.
        RecordIncomeContent(vm, onBack, bulkImport)
    }
}

@Composable
internal fun Form(vm: PaymentEntryViewModel) {
    val form = vm.form
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f),
        ) { TotalSummaryContent(vm) }

        // The load error is only shown while no form has loaded. When offline, the raw message is
        // replaced by a hint to open the screen once online.
        if (form == null) {
            vm.loadError?.let {
                val msg = if (vm.offline) "Not available offline yet — open this once while online to save it." else it
                Text(msg, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
            }
        }
        // Only digits and dots survive each edit, so typing "1,250.50" stores "1250.50". Turning
        // the text into a number is left to the view model.
        OutlinedTextField(
            value = vm.amount,
            onValueChange = { v -> vm.amount = v.filter { it.isDigit() || it == '.' } },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Amount (${vm.currency}) *") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
        )
        // "Received from" stays optional — blank records a loose offering.
        run {
            // A null form means the options were never fetched, while a loaded form with an empty
            // list means none are configured, so the hint differs between the two.
            val sourceHint = if (form == null) {
                "Not available offline yet — open this once while online to save it."
            } else {
                "No income sources set up"
            }
            // Income sources reuse the person picker with a money avatar, and the picked id is
            // stored in vm.sourceId.
            MemberPickerField(
                label = "What is it for? *",
                people = form?.sources.orEmpty().map { s ->
                    PickablePerson(id = s.id, name = s.name, kind = AvatarKind.Money)
                },
                selectedId = vm.sourceId,
                onPick = { vm.sourceId = it },
                emptyText = sourceHint,
                placeholder = "Choose an income source",
            )
            val memberHint = if (form == null) {
                "Not available offline yet — open this once while online to save it."
            } else {
                "No members available"
            }
            // The member code is shown as the subtitle, which tells apart members who share a
            // name. A null memberId leaves the entry unattributed.
            MemberPickerField(
                label = "Received from (optional)",
                people = form?.members.orEmpty().map { m ->
                    PickablePerson(id = m.id, name = m.name, subtitle = m.memberCode)
                },
                selectedId = vm.memberId,
                onPick = { vm.memberId = it },
                emptyText = memberHint,
                placeholder = "Received from",
            )
            Text("Leave blank for loose offering that isn't attributed to anyone.", style = MaterialTheme.typography.labelSmall)
        }
        Text(
            text = "How it was paid",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelMedium,
        )
        Row(
            Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // There is one chip per configured payment method, and a chip is highlighted when
            // vm.method equals its value. If nothing matches, no chip is selected, and with no
            // form the row is empty.
            for (m in form?.paymentMethods.orEmpty()) {
                FilterChip(
                    selected = vm.method == m.value,
                    onClick = { vm.method = m.value },
                    label = { Text(m.label) },
                )
            }
        }

        DateField(
            value = vm.date,
            onValueChange = { vm.date = it },
            label = "Date received *",
        )
        OutlinedTextField(
            value = vm.reference,
            onValueChange = { vm.reference = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Reference (optional)") },
            supportingText = { Text("Receipt or transaction number, if there is one.") },
            singleLine = true,
        )
        OutlinedTextField(
            value = vm.notes,
            onValueChange = { vm.notes = it },
            modifier = Modifier.fillMaxWidth().height(90.dp),
            label = { Text("Notes (optional)") },
        )

        // Save errors and the success message come from the view model and show only while they
        // are non-null.
        vm.error?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
        vm.success?.let { s ->
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                color = MaterialTheme.colorScheme.primary.copy(alpha = 0.12f),
            ) {
                Text(s, Modifier.padding(12.dp))
            }
        }

        // The button is disabled while vm.saving is true, so repeated taps cannot start another
        // submit during a save.
        Button(
            onClick = vm::submit,
            modifier = Modifier.fillMaxWidth(),
            enabled = !vm.saving,
        ) { RecordButtonLabel(vm) }

        // The whole recent section, heading included, is left out when there are no recent
        // entries.
        if (vm.recent.isNotEmpty()) {
            Spacer(Modifier.height(8.dp))
            Text(
                // Stale (saved) recents are labelled as such.
                text = if (vm.recentStale) "RECENTLY RECORDED (SAVED COPY)" else "RECENTLY RECORDED",
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.2.sp,
                style = MaterialTheme.typography.labelSmall,
            )
            // At most the first twelve entries are drawn, however many the view model holds.
            for (t in vm.recent.take(12)) {
                Row(
                    Modifier.fillMaxWidth().padding(vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(Modifier.weight(1f)) {
                        // Entries without a source fall back to the generic label "Income".
                        Text(t.source ?: "Income",
                            fontWeight = FontWeight.SemiBold,
                            maxLines = 1,
                            overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        // A null member reads "Loose offering", and listOfNotNull drops a missing
                        // date. So an unattributed entry with no date shows just "Loose offering",
                        // and one with both parts joins them with " · ".
                        Text(listOfNotNull(t.member ?: "Loose offering", t.date).joinToString(" · "),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            maxLines = 1,
                            overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                    // "%,.2f" uses the default locale to group thousands and fix two decimals, so
                    // an amount of 1234.5 shows as "1,234.50" in an English locale.
                    Text("${t.currency} ${"%,.2f".format(t.amount)}",
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                HorizontalDivider()
            }
        }
        // The trailing space keeps the last row clear of the bottom edge when scrolled to the end.
        Spacer(Modifier.height(24.dp))
    }
}
