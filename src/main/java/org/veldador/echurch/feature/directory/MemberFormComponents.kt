/*
 * Builds the add-or-edit member form in Compose. MemberFormScreen connects the view model's
 * loading and saving to navigation. Form draws every field from mutable properties on the view
 * model and writes each edit straight back to them. Option lists come from MemberFormOptions,
 * which toFormOptions fills from MembersMetaDto. Small private rows keep chip, checkbox, read-only
 * and heading styling consistent. Saving goes through viewModel.submit, and the screen reacts when
 * savedMessage turns non-null.
 */
package org.veldador.echurch.feature.directory

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import org.veldador.echurch.core.designsystem.AmbientBackground
import org.veldador.echurch.core.designsystem.AvatarKind
import org.veldador.echurch.core.designsystem.BrandButton
import org.veldador.echurch.core.designsystem.DateField
import org.veldador.echurch.core.designsystem.MemberPickerField
import org.veldador.echurch.core.designsystem.PickablePerson
import org.veldador.echurch.core.network.MembersMetaDto
import org.veldador.echurch.core.network.NetworkError
import org.veldador.echurch.core.network.OfflineError

/**
 * LaunchedEffect keyed on editUuid runs start again whenever the uuid changes, so the same view
 * model can switch from one member to another, or to a blank form when the uuid is null.
 */
@Composable
fun MemberFormScreen(
    editUuid: String?,
    onBack: () -> Unit,
    onSaved: () -> Unit,
    viewModel: MemberFormViewModel = hiltViewModel(),
) {
    // Load the member being edited, or start a blank form for a new one.
    LaunchedEffect(editUuid) { viewModel.start(editUuid) }
    // Leave the screen once a save has gone through.
    LaunchedEffect(viewModel.savedMessage) {
        // This effect runs on first composition and again on every change of savedMessage. The
        // null check limits onSaved to the times a message is actually present.
        if (viewModel.savedMessage != null) onSaved()
    }
    AmbientBackground {
        MemberEditContent(viewModel, onBack, editUuid)
    }
}

/**
 * Fields read their values from the view model and send every change back through its setters, so
 * the view model is the single holder of form state across recompositions.
 */
@Composable
internal fun Form(viewModel: MemberFormViewModel) {
    // Nothing is drawn until options has loaded. Every chip row and picker below depends on those
    // lists.
    val options = viewModel.options ?: return
    // The whole form scrolls vertically as one column, since it is taller than most screens.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // This is the load error. The submit error is shown separately, just above the save
        // button.
        viewModel.error?.let {
            Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        }
        if (viewModel.fromCache) {
            Text(
                "Saved copy of the class and status lists — they refresh when you're back online.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
        }

        SectionLabel("Who they are")
        // Prefix options are passed as (value, label) pairs, and the stored value is the first
        // element. The row is hidden entirely when the prefix list is empty.
        ChoiceRow(
            label = "Title",
            options = options.prefixes.map { it.value to it.label },
            selected = viewModel.prefix,
            onSelected = { viewModel.prefix = it },
        )
        // Each keystroke writes to viewModel.firstName, and recomposition reads it back. Typing
        // goes through no local state.
        OutlinedTextField(
            value = viewModel.firstName,
            onValueChange = { viewModel.firstName = it },
            label = { Text("First name") },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
        )
        OutlinedTextField(
            value = viewModel.surname,
            onValueChange = { viewModel.surname = it },
            label = { Text("Surname") },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
        )
        OutlinedTextField(
            value = viewModel.otherNames,
            onValueChange = { viewModel.otherNames = it },
            label = { Text("Other names") },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
        )
        ChoiceRow(
            label = "Gender",
            options = options.genders.map { it.value to it.label },
            selected = viewModel.gender,
            onSelected = { viewModel.gender = it },
        )
        DateField(
            value = viewModel.dob,
            onValueChange = { viewModel.dob = it },
            label = "Date of birth",
        )

        SectionLabel("Church")
        // Classes are picked by id. The value text below the field appears only when the scope
        // string is exactly "class", telling the user the list is limited to classes they lead.
        MemberPickerField(
            label = "Bible class *",
            people = options.classes.map {
                // Classes reuse the person picker; the id passed to onPick is the class
                // id, and the Group avatar marks the entries as classes.
                PickablePerson(
                    id = it.id,
                    name = it.name,
                    kind = AvatarKind.Group,
                )
            },
            selectedId = viewModel.bibleClassId,
            onPick = { viewModel.bibleClassId = it },
            emptyText = "No classes available to you",
            placeholder = "Choose a class",
            value = if (options.scope == "class") "Only the class(es) you lead." else null,
        )

        // Membership type: when editing an existing member whose type may not be
        // changed here, the type is shown read-only; otherwise it is a choice.
        if (viewModel.editingUuid != null && !viewModel.canEditMembershipType) {
            // The label falls back step by step. First it uses the label of the type whose code
            // matches, then the raw code when no type matches, then "—" when membershipType is
            // null. A code missing from types is therefore shown as the code itself.
            val typeLabel = options.types.firstOrNull { it.code == viewModel.membershipType }
                ?.label ?: viewModel.membershipType ?: "—"
            // The helper text depends on membershipTypeChecked. A confirmed restriction and a
            // not-yet-confirmed one both lock the field, but they explain it differently.
            ReadOnlyRow(
                label = "Type",
                value = typeLabel,
                helper = if (viewModel.membershipTypeChecked)
                    "Only a church administrator can change the membership type."
                else
                    "Not confirmed with the church server yet, so it stays locked.",
            )
        } else {
            // A new member (editingUuid null), or an edit where the type is allowed to change,
            // gets the ordinary chip choice keyed on the type code.
            ChoiceRow(
                label = "Type",
                options = options.types.map { it.code to it.label },
                selected = viewModel.membershipType,
                onSelected = { viewModel.membershipType = it },
            )
        }
        // Status is always editable, keyed on its code like the type.
        ChoiceRow(
            label = "Status",
            options = options.statuses.map { it.code to it.label },
            selected = viewModel.membershipStatus,
            onSelected = { viewModel.membershipStatus = it },
        )

        SectionLabel("Contact (optional)")
        // The phone keyboard type only changes the on-screen keyboard. Nothing here checks the
        // text.
        OutlinedTextField(
            value = viewModel.phone,
            onValueChange = { viewModel.phone = it },
            label = { Text("Phone") },
            modifier = Modifier.fillMaxWidth(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            singleLine = true,
        )
        OutlinedTextField(
            value = viewModel.email,
            onValueChange = { viewModel.email = it },
            label = { Text("Email") },
            modifier = Modifier.fillMaxWidth(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            singleLine = true,
        )
        // There is no singleLine here, so the address can wrap across lines inside the fixed 80dp
        // height.
        OutlinedTextField(
            value = viewModel.address,
            onValueChange = { viewModel.address = it },
            label = { Text("Address") },
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp),
        )

        // Employment statuses are plain strings, so each one serves as both the stored value and
        // the shown label.
        ChoiceRow(
            label = "Employment",
            options = options.employmentStatuses.map { it to it },
            selected = viewModel.employmentStatus,
            onSelected = { viewModel.employmentStatus = it },
        )
        // Offer the portal's full marital-status set. If the member already holds a
        // value that's no longer in that set (a legacy record), keep it selectable
        // so it isn't silently dropped.
        val maritalChoices = buildList {
            // The known statuses are added first, so the check below sees exactly that set.
            addAll(options.maritalStatuses.map { it.value to it.label })
            val current = viewModel.maritalStatus
            // `none` runs on the list being built. For example, with options "single" and
            // "married" and a stored "engaged", the list gains ("engaged", "engaged (legacy)"). A
            // null status adds nothing.
            if (current != null && none { it.first == current }) {
                add(current to "$current (legacy)")
            }
        }
        ChoiceRow(
            label = "Marital status",
            options = maritalChoices,
            selected = viewModel.maritalStatus,
            onSelected = { viewModel.maritalStatus = it },
        )

        // Distant membership: the member worships away from the church; the
        // society that the member worships with is only shown when ticked.
        CheckRow(
            label = "Distant member (worships away)",
            checked = viewModel.isDistant,
            onCheckedChange = { viewModel.isDistant = it },
        )
        // Unticking only hides this field. The form does not clear distantSociety here.
        if (viewModel.isDistant) {
            OutlinedTextField(
                value = viewModel.distantSociety,
                onValueChange = { viewModel.distantSociety = it },
                label = { Text("Society they worship with") },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
            )
        }

        // The welcome-SMS choice appears only when adding a new member (editingUuid null).
        if (viewModel.editingUuid == null) {
            // A login is always created server-side; this explicitly texts the sign-in
            // details.
            CheckRow(
                label = "Text the new member their sign-in details",
                checked = viewModel.sendWelcome,
                onCheckedChange = { viewModel.sendWelcome = it },
            )
            Text(
                "The member always gets a login. Tick this to send it by SMS now (a real message).",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
        }

        Spacer(Modifier.height(4.dp))
        // Errors from submitting are shown next to the button, apart from the load error at the
        // top.
        viewModel.submitError?.let {
            Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        }
        // The button text follows editingUuid, and loading reflects viewModel.saving while a save
        // is in flight.
        BrandButton(
            text = if (viewModel.editingUuid == null) "Add member"
            else "Save changes",
            onClick = { viewModel.submit() },
            loading = viewModel.saving,
        )
        // The trailing space keeps the button clear of the bottom edge when scrolled to the end.
        Spacer(Modifier.height(24.dp))
    }
}

/** A read-only labelled value with an optional helper line. */
@Composable
private fun ReadOnlyRow(label: String, value: String, helper: String? = null) {
    // The label, value and optional helper stack vertically with the same small label style the
    // chip rows use.
    Column {
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
        Text(value, style = MaterialTheme.typography.bodyLarge)
        if (helper != null) {
            Text(helper, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
        }
    }
}

/** A [Checkbox] with its label on one row. */
@Composable
private fun CheckRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // Only the checkbox takes taps. The label text beside it has no click handler.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = onCheckedChange)
        Text(label, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * A labelled single-select from the portal's own options (value to label),
 * shown as a horizontally scrolling row of [FilterChip]s. Tapping the
 * selected chip again clears the choice. Nothing is shown when there are
 * no options.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ChoiceRow(
    label: String,
    options: List<Pair<String, String>>,
    selected: String?,
    onSelected: (String?) -> Unit,
) {
    // An empty list hides the label as well as the chips, so no empty heading appears.
    if (options.isEmpty()) return
    Column {
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
        Row(
            modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Chips appear in the order of the options list, which scrolls sideways when it is
            // wider than the screen.
            for (f in options) {
                // A null selection matches no chip, so none is highlighted.
                val isSelected = selected == f.first
                // The click compares against the selected value passed in. Tapping the chip
                // already selected sends null and clears the field, and any other chip sends its
                // value.
                FilterChip(
                    selected = isSelected,
                    onClick = { onSelected(if (selected == f.first) null else f.first) },
                    label = { Text(f.second, color = MaterialTheme.colorScheme.onSurface) },
                )
            }
        }
    }
}

/** Copy for a failure: a couldn't-reach error shows the given offline message, not
 *  the technical one; anything else surfaces the error's own text. */
internal fun offlineAware(error: NetworkError, fallback: String): String = when (error) {
    is OfflineError -> fallback
    else -> error.message
}

/** A small section heading, so the long member form reads in grouped stages
 *  instead of one flat run of fields. */
@Composable
private fun SectionLabel(label: String) {
    // The primary colour, semibold weight and small top padding set each group heading apart from
    // the field labels.
    Text(
        label,
        color = MaterialTheme.colorScheme.primary,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.labelMedium,
        modifier = Modifier.padding(top = 4.dp),
    )
}

/** Map the picker/meta DTO the form consumes into the form's own option holder. */
internal fun MembersMetaDto.toFormOptions(): MemberFormOptions = MemberFormOptions(
    scope = scope,
    classes = classes,
    types = types,
    statuses = statuses,
    genders = genders,
    prefixes = prefixes,
    employmentStatuses = employmentStatuses,
    maritalStatuses = maritalStatuses,
)
