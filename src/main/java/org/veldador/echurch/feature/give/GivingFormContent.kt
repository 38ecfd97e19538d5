/*
 * Renders the gift form inside a Column, reading every shown value from the view model and sending
 * every edit back through its setters. The category chips appear only once sources exist; until
 * then one status message is picked from the view model's loading, offline and error flags. The
 * mobile-money block is shown only while the chosen payment method is "momo". The submit state
 * drives both the error line and the button's loading spinner.
 */
package org.veldador.echurch.feature.give

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.designsystem.BrandButton
import org.veldador.echurch.core.designsystem.EChurchTextField
import org.veldador.echurch.core.designsystem.SectionHeader

/** "Make a gift" form: amount, category, payment method, note and submit button. */
@Composable
internal fun ColumnScope.GivingFormContent(vm: GivingViewModel) {
    val form = vm.form

    EChurchTextField(
        value = form.amount,
        onValueChange = { vm.setAmount(it) },
        label = "Amount (${vm.currency})",
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
    )

    SectionHeader("Giving toward")
    if (vm.sources.isEmpty()) {
        Text(
            when {
                // Checked in order, so loading wins over offline, offline over an error, and the
                // "not set up" text shows only when none of these apply.
                vm.sourcesLoading -> "Checking your church's giving categories…"
                vm.sourcesOffline ->
                    "Not available offline yet — open this once while online to save it."
                vm.sourcesError != null -> vm.sourcesError!!
                else -> "Your church hasn't set up any giving categories yet."
            },
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    } else {
        // Ids are passed to ChipRow as strings and turned back into Int on select, and a source
        // with a null name shows as "Source".
        ChipRow(
            options = vm.sources.map { it.id.toString() to (it.name ?: "Source") },
            selectedId = vm.effectiveSourceId?.toString(),
            onSelect = { vm.setSource(it.toInt()) },
        )
    }

    SectionHeader("Payment method")
    // The selected chip is the pair whose first element equals the stored method, such as "momo".
    ChipRow(METHODS, selectedId = form.paymentMethod) {
        vm.setMethod(it)
    }

    // Choosing "card" hides this block but does not clear the stored provider or number here.
    if (form.paymentMethod == "momo") {
        SectionHeader("Mobile money")
        ChipRow(PROVIDERS, selectedId = form.momoProvider) { vm.setProvider(it) }
        Spacer(Modifier.height(8.dp))
        EChurchTextField(
            value = form.momoNumber,
            onValueChange = { vm.setMomoNumber(it) },
            label = "Mobile money number",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        )
    }

    Spacer(Modifier.height(8.dp))
    EChurchTextField(
        value = form.notes,
        onValueChange = { vm.setNotes(it) },
        label = "Note (optional)",
    )

    // The error text shows only while the submit state is an Error, and it sits just above the
    // button.
    if (vm.submit is Error) {
        Spacer(Modifier.height(6.dp))
        Text(
            (vm.submit as Error).message,
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodySmall,
        )
    }

    Spacer(Modifier.height(16.dp))
    // A blank amount shows a dash, so the label reads "Give", the currency, then "—", until a
    // value is typed.
    BrandButton(
        text = "Give ${vm.currency} ${form.amount.ifBlank { "—" }}",
        onClick = { vm.submit() },
        loading = vm.submit is SubmittingState,
    )
}

/** Payment methods offered by the form, as (value sent, label). */
private val METHODS = listOf("momo" to "Mobile money", "card" to "Card")

/** Mobile-money providers, as (value sent, label). */
private val PROVIDERS = listOf("mtn" to "MTN", "vodafone" to "Telecel", "airteltigo" to "AirtelTigo")
