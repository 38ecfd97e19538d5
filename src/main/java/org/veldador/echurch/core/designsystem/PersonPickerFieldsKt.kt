/*
 * Provides two person-selection inputs and the private helpers that draw them. MemberPickerField
 * shows the name matching selectedId in a non-editable field. A tap flips local state that adds a
 * modal sheet with a search box, and each row, drawn by PersonRow and PickableGlyph, reports its
 * id through onPick before the sheet hides. PersonComboField is a free-text field whose value the
 * caller owns; it recomputes up to six prefix suggestions and writes a chosen one back through
 * onValueChange. monogramTint gives non-photo glyphs a color that depends only on the normalized
 * name.
 */
package org.veldador.echurch.core.designsystem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.AttachMoney
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * A read-only text field showing the selected member's name; tapping it opens a member picker
 * bottom sheet.
 *
 * The optional [value] is rendered as helper text below the field.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MemberPickerField(
    label: String,
    people: List<PickablePerson>,
    selectedId: Int?,
    onPick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    value: String? = null,
    emptyText: String = "No members available",
    placeholder: String = "Choose a member",
) {
    // Held locally rather than by the caller. A tap on the field sets it true; it goes back to
    // false only once the sheet has hidden or been dismissed.
    var isPickerShown by remember { mutableStateOf(false) }
    // Resolves the display name by id. A null selectedId, or an id missing from people, yields an
    // empty string.
    val selectedName = people.firstOrNull { it.id == selectedId }?.name.orEmpty()

    Column(modifier = modifier.fillMaxWidth()) {
        // The field is disabled rather than only read-only, so it takes no focus and the clickable
        // modifier gets the tap; pickerFieldColors keeps it looking active. Whether a tap opens
        // the sheet depends only on people being non-empty.
        OutlinedTextField(
            value = selectedName,
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = people.isNotEmpty(), onClick = { isPickerShown = true }),
            enabled = false,
            readOnly = true,
            label = { Text(label) },
            placeholder = {
                // emptyText while people is empty, else "Tap to choose". The placeholder parameter
                // is used as the sheet title instead.
                Text(if (people.isEmpty()) emptyText else "Tap to choose")
            },
            trailingIcon = {
                if (enabled) {
                    Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
                }
            },
            singleLine = true,
            colors = pickerFieldColors(),
        )
        // Drawn only when value is non-null; an empty string still adds the spacer and an empty
        // line.
        if (value != null) {
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = value,
                modifier = Modifier.padding(start = 16.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }

    // State remembered inside this block leaves the composition when the sheet closes, so each
    // opening starts with an empty query.
    if (isPickerShown) {
        // Opens straight to full height instead of stopping half-expanded.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()
        var query by remember { mutableStateOf("") }
        val focusRequester = remember { FocusRequester() }

        // Hides the sheet with its animation, then removes it from the composition.
        fun dismiss() {
            // hide() suspends until the hide animation ends, so clearing the flag in
            // invokeOnCompletion removes the sheet only after it has slid out.
            scope.launch { sheetState.hide() }.invokeOnCompletion { isPickerShown = false }
        }

        // Swipes and scrim taps arrive here, where the sheet is already hiding, so the flag is
        // cleared directly.
        ModalBottomSheet(
            onDismissRequest = { isPickerShown = false },
            sheetState = sheetState,
        ) {
            // A blank query keeps everyone; otherwise the match is a case-insensitive substring
            // test on the trimmed query, so " jo " matches both John and Marjorie.
            val filtered = people.filter { query.isBlank() || it.name.contains(query.trim(), ignoreCase = true) }
            Text(
                text = placeholder,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
                style = MaterialTheme.typography.titleMedium,
            )
            OutlinedTextField(
                value = query,
                onValueChange = { query = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .focusRequester(focusRequester),
                singleLine = true,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                filtered.forEach { person ->
                    PersonRow(
                        person = person,
                        selected = person.id == selectedId,
                        onClick = {
                            if (enabled) {
                                // onPick runs only when enabled is true and fires before dismiss,
                                // so the caller gets the id while the sheet animates out. A
                                // disabled picker still closes on a tap.
                                onPick(person.id)
                            }
                            dismiss()
                        },
                    )
                }
            }
        }
    }
}

/**
 * Colors for the disabled, read-only picker field so that it still looks like an active field.
 */
@Composable
private fun pickerFieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors(
    disabledTextColor = MaterialTheme.colorScheme.onSurface,
    disabledContainerColor = Color.Transparent,
    disabledBorderColor = MaterialTheme.colorScheme.outline,
    disabledLabelColor = MaterialTheme.colorScheme.onSurfaceVariant,
    disabledPlaceholderColor = MaterialTheme.colorScheme.onSurfaceVariant,
    disabledTrailingIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
)

/**
 * Inline person combobox — a text input plus up to six clickable suggestions that appear below
 * the input as the user types. Entries that exactly match the typed text are not suggested, and
 * nothing is suggested while the field is blank. Distinct from [MemberPickerField], which opens a
 * modal sheet.
 */
@Composable
fun PersonComboField(
    label: String,
    people: List<String>,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    supportingText: String? = null,
) {
    // Typing sets it and picking a suggestion keeps it true; only the clear button resets it.
    // Blank input hides the list anyway because matches is then empty.
    var isExpanded by remember { mutableStateOf(false) }
    // Reruns only when value or people change. For example, with people Ann, Anna, Annette and
    // value "ann", the result is Anna and Annette; Ann is dropped as an exact match. At most six
    // are kept, in the order of people.
    val matches = remember(value, people) {
        if (value.isBlank()) {
            emptyList()
        } else {
            // Prefix match (case-insensitive), but skip values that EXACTLY equal what the user
            // typed — they're already typed, no point showing them as a "complete this" hint.
            people.filter { it.startsWith(value, ignoreCase = true) && !it.equals(value, ignoreCase = true) }.take(6)
        }
    }

    Column(modifier = modifier.fillMaxWidth()) {
        OutlinedTextField(
            value = value,
            onValueChange = {
                onValueChange(it)
                isExpanded = true
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(label) },
            placeholder = { Text("Type a name") },
            trailingIcon = {
                if (value.isNotEmpty()) {
                    // Shown only while there is text; clearing also collapses the suggestions.
                    IconButton(
                        onClick = {
                            onValueChange("")
                            isExpanded = false
                        },
                    ) {
                        Icon(imageVector = Icons.Filled.Clear, contentDescription = "Clear")
                    }
                }
            },
            singleLine = true,
        )

        // isExpanded stays true after a pick, so the list comes back only if longer names still
        // share the picked text.
        if (isExpanded && matches.isNotEmpty()) {
            Spacer(modifier = Modifier.height(6.dp))
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f),
            ) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    matches.forEach { match ->
                        Text(
                            text = match,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // The picked match becomes the value and so drops out of the
                                    // next matches. After picking Anna, only names such as Annabel
                                    // remain, and if none do the list disappears.
                                    onValueChange(match)
                                    isExpanded = true
                                }
                                .padding(horizontal = 16.dp, vertical = 10.dp),
                        )
                    }
                }
            }
        }

        if (supportingText != null) {
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = supportingText,
                modifier = Modifier.padding(start = 16.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}

/**
 * A single row in the picker sheet.
 *
 * For a person row the leading glyph is a real face photo; otherwise it's a colored monogram
 * tile (initial-based, deterministic color from the name hash) so text-only entries still have a
 * face-like anchor.
 */
@Composable
private fun PersonRow(
    person: PickablePerson,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Selected rows get a faint primary wash; other rows stay transparent.
    val tint = if (selected) {
        MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)
    } else {
        Color.Transparent
    }
    // clickable sits before padding, so the whole row, padding included, responds to taps and
    // shows the ripple.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .background(tint)
            .padding(horizontal = 20.dp, vertical = 12.dp),
    ) {
        PickableGlyph(person)
        Spacer(Modifier.width(14.dp))
        // weight(1f) gives the text the leftover width, which keeps the check icon at the end and
        // makes long names ellipsize.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = person.name,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )
            // A null or blank subtitle is treated the same and adds no second line.
            val sub = person.subtitle?.takeIf { it.isNotBlank() }
            if (sub != null) {
                Text(
                    text = sub,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
        if (selected) {
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = "Selected",
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.primary,
            )
        }
    }
}

/**
 * Draws the 36dp leading glyph. Person kinds hand the photo URL and name to PersonAvatar and
 * return early. Every other kind gets a rounded tile tinted by monogramTint, which holds a money
 * icon for Money and the name's initial otherwise.
 */
@Composable
private fun PickableGlyph(person: PickablePerson) {
    if (person.kind == AvatarKind.Person) {
        PersonAvatar(url = person.photoUrl, name = person.name, size = 36.dp)
        return
    }
    // Takes the first letter or digit, so "(st. mark)" gives "S"; a name with neither gives "?".
    val initial = person.name.trim().firstOrNull { it.isLetterOrDigit() }?.uppercase() ?: "?"
    // The tile background uses this color at 16% alpha, so the full-color glyph on top stays
    // readable.
    val tint = monogramTint(person.name)
    Box(
        modifier = Modifier
            .size(36.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(tint.copy(alpha = 0.16f)),
        contentAlignment = Alignment.Center,
    ) {
        when (person.kind) {
            AvatarKind.Money -> Icon(
                imageVector = Icons.Filled.AttachMoney,
                contentDescription = null,
                modifier = Modifier.size(19.dp),
                tint = tint,
            )
            else -> Text(
                text = initial,
                color = tint,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall,
            )
        }
    }
}

/** Picks a palette color from a hash of the trimmed, lower-cased name. */
private fun monogramTint(name: String): Color {
    val palette = listOf(
        Color(0xFF4F46E5), Color(0xFF0E7490), Color(0xFFB45309),
        Color(0xFF9D174D), Color(0xFF15803D), Color(0xFF6D28D9),
        Color(0xFF0369A1), Color(0xFFB91C1C),
    )
    var hash = 0
    // A rolling hash with multiplier 31, masked with 0x7FFFFFFF after every step so it never goes
    // negative and the modulo below is a valid index. For example, "Al" becomes "al": 97, then
    // 97*31+108 = 3115, and 3115 % 8 = 3 picks the fourth color. Trimming and lower-casing give "
    // AL" that same color.
    for (c in name.trim().lowercase()) hash = (hash * 31 + c.code) and 0x7FFFFFFF
    return palette[hash % palette.size]
}
