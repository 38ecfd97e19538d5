/*
 * Draws the planning board for one event, with tasks, volunteers and budget lines, each with its
 * own add form, all driven by an EventPlanningViewModel. EventPlanningScreen starts a load
 * whenever the event id changes and then picks the body from the view model's load state.
 * BoardContent lays out the ready board as one lazy list, with any action error shown above it.
 * Every add, toggle and delete goes through the view model and is skipped while its busy flag is
 * set: add buttons are disabled, and row icons ignore the click. New tasks and volunteers pick
 * members through MemberPicker; budget amounts are read from text by parseAmount and shown with
 * money.
 */
package org.veldador.echurch.feature.eventplanning

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import org.veldador.echurch.core.network.EventPlanningDto
import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.core.network.PlanningBudgetDto
import org.veldador.echurch.core.network.PlanningMemberDto
import org.veldador.echurch.core.network.PlanningTaskDto
import org.veldador.echurch.core.network.PlanningVolunteerDto
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParsePosition

/**
 * Search appears only when more than this many members have an id: with 9 selectable members the
 * menu gets a search field, with 8 it lists them all.
 */
private const val MEMBER_FILTER_THRESHOLD = 8

/**
 * Upper bound for the member column in the picker menu; longer lists scroll inside it instead of
 * growing the menu.
 */
internal val MEMBER_MENU_HEIGHT = 260.dp

/**
 * Width shared by the picker's search field and its member column, so the two line up.
 */
internal val MEMBER_MENU_WIDTH = 248.dp

/**
 * Shown when nothing has loaded and the read failed offline.
 */
private const val NOT_SAVED_YET = "Not available offline yet \u2014 open this once while online to save it."

/**
 * Top-level screen: a back row with the event title, a divider, then a body chosen from the load
 * state. By default the view model comes from hiltViewModel for the nearest ViewModelStoreOwner.
 */
@Composable
public fun EventPlanningScreen(
    eventId: String,
    onBack: () -> Unit,
    viewModel: EventPlanningViewModel = hiltViewModel()
): Unit {
    // Keyed on eventId, the load runs once when the screen enters composition and again whenever a
    // different id is passed, cancelling the earlier effect's coroutine. Plain recompositions
    // never reload.
    LaunchedEffect(eventId) {
        viewModel.load(eventId)
    }
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background
    ) {
        Column(Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
                // "Event planning" is used when no board is loaded or when the event's title is blank.
                val header = viewModel.board?.event?.title?.takeIf { !it.isBlank() } ?: "Event planning"
                Text(header, fontWeight = FontWeight.SemiBold, maxLines = 1, style = MaterialTheme.typography.titleMedium)
            }
            HorizontalDivider()
            // The body box fills the remaining height. In the Error state a null errorMessage
            // falls back to "Something went wrong.", and the retry action is remembered per view
            // model so recompositions reuse the same instance.
            Box(modifier = Modifier.fillMaxSize()) {
                // Only the area below the divider changes with the load state.
                when (viewModel.state) {
                    EventPlanningLoadState.Loading -> CenterSpinner()
                    // No action is passed here, so this message has no Retry button; only the
                    // Error state gets one.
                    EventPlanningLoadState.Forbidden -> CenterMessage("You don't have access to this event's planning board.", null)
                    // The offline error gets its own wording; any other message is shown as it is.
                    EventPlanningLoadState.Error -> CenterMessage(
                        if (viewModel.errorMessage == OfflineError.message) NOT_SAVED_YET else viewModel.errorMessage ?: "Something went wrong.",
                        remember(viewModel) { RetryReference(viewModel) }
                    )
                    // Ready with a null board draws nothing, leaving the area empty.
                    EventPlanningLoadState.Ready -> viewModel.board?.let { board -> BoardContent(board, viewModel) }
                }
            }
        }
    }
}

/**
 * The error banner sits outside the lazy list, so it stays on top while the list scrolls.
 * weight(1f) gives the list all the height left below the banner.
 */
@Composable
private fun BoardContent(
    dto: EventPlanningDto,
    viewModel: EventPlanningViewModel
): Unit {
    Column(Modifier.fillMaxSize()) {
        val actionError = viewModel.actionError
        if (actionError != null) {
            ActionErrorBanner(actionError, viewModel)
        }
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            item {
                // Done count and total: five tasks with two marked done gives "2 of 5 done".
                SectionTitle("Tasks", "${dto.tasks.count { it.isDone }} of ${dto.tasks.size} done")
            }
            // Item keys must be unique across the whole list, and Compose rejects two rows with
            // the same key. Task ids are used as they are, while volunteer and budget ids get
            // "vol-" and "bud-" prefixes so equal ids from different lists don't collide.
            items(dto.tasks, key = { it.id }) { task ->
                TaskRow(task, viewModel)
            }
            item {
                AddTaskRow(dto.members, viewModel)
            }
            item {
                SectionTitle("Volunteers", "${dto.volunteers.size} signed up")
            }
            items(dto.volunteers, key = { "vol-${it.id}" }) { volunteer ->
                VolunteerRow(volunteer, viewModel)
            }
            item {
                AddVolunteerRow(dto.members, viewModel)
            }
            item {
                // BudgetHeaderItem is built from the whole board, and its result is invoked with
                // this item's scope.
                BudgetHeaderItem(dto)(this)
            }
            items(dto.budget, key = { "bud-${it.id}" }) { line ->
                BudgetRow(line, viewModel)
            }
            item {
                AddBudgetRow(viewModel)
            }
        }
    }
}

/**
 * Form for a new task. The title and chosen assignee live in remember inside a lazy item, so the
 * draft can be lost once the item leaves composition, for example after scrolling far away.
 */
@Composable
private fun AddTaskRow(
    list: List<PlanningMemberDto>,
    viewModel: EventPlanningViewModel
): Unit {
    var title by remember { mutableStateOf("") }
    var assignee by remember { mutableStateOf<PlanningMemberDto?>(null) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            OutlinedTextField(
                value = title,
                onValueChange = { title = it },
                modifier = Modifier.weight(1f),
                label = { Text("New task") },
                singleLine = true
            )
            Spacer(Modifier.width(8.dp))
            // Enabled only when the view model isn't busy and the title has a non-blank character.
            // The title is passed untrimmed, together with the assignee's id (or null) and null as
            // the third argument. Both fields are cleared right after addTask is called, whatever
            // it does with them.
            Button(
                onClick = {
                    viewModel.addTask(title, assignee?.id, null)
                    title = ""
                    assignee = null
                },
                enabled = !viewModel.busy && title.isNotBlank()
            ) {
                Text("Add")
            }
        }
        // "Unassigned" is the button text while no member is chosen.
        MemberPicker("Unassigned", list, assignee) { assignee = it }
    }
}

/**
 * Optional member picker: only members with an id can be chosen, and nothing is shown
 * when none can. Long lists get a name filter.
 */
@Composable
private fun MemberPicker(
    label: String,
    list: List<PlanningMemberDto>,
    dto: PlanningMemberDto?,
    onSelect: (PlanningMemberDto?) -> Unit
): Unit {
    // Members without an id are dropped first, since callers pass on only the chosen member's id.
    // The size of this filtered list decides both whether anything is drawn and whether search is
    // offered.
    val selectable = list.filter { it.id != null }
    // The open flag and search text are kept as MutableState holders rather than only as delegated
    // vars, so the menu body receives the same holders and can change them.
    val open = remember { mutableStateOf(false) }
    var expanded by open
    val queryState = remember { mutableStateOf("") }
    var query by queryState
    if (selectable.isNotEmpty()) {
        val filterable = selectable.size > MEMBER_FILTER_THRESHOLD
        // Recomputed only when the member list, the query or filterable changes. Keys compare by
        // equality, so a freshly filtered but equal list keeps the cached result. Matching is a
        // case-insensitive substring test on the trimmed query: " AN " matches any name containing
        // "an".
        val shown = remember(selectable, query, filterable) {
            val trimmed = query.trim()
            if (filterable && trimmed.isNotEmpty()) {
                selectable.filter { it.name.contains(trimmed, ignoreCase = true) }
            } else {
                selectable
            }
        }
        Box {
            // Each opening starts with an empty search, so a filter typed during an earlier
            // opening never hides members.
            OutlinedButton(onClick = {
                query = ""
                expanded = true
            }) {
                Text(dto?.name ?: label)
            }
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false }
            ) {
                // The menu body: search, the none entry, then the members or "No member's name contains that.".
                MemberPickerMenu(filterable, onSelect, shown, queryState, label, open).invoke(this)
            }
        }
    }
}

/** The menu's first body (no message when the search matches nobody); [MemberPickerMenu] draws the menu. */
@Composable
private fun MemberMenuEntries(
    filterable: Boolean,
    label: String,
    shown: List<PlanningMemberDto>,
    onSelect: (PlanningMemberDto?) -> Unit,
    queryState: MutableState<String>,
    open: MutableState<Boolean>
): Unit {
    var query by queryState
    var expanded by open
    if (filterable) {
        OutlinedTextField(
            value = query,
            onValueChange = { query = it },
            modifier = Modifier
                .width(MEMBER_MENU_WIDTH)
                .padding(horizontal = 12.dp),
            label = { Text("Search") },
            singleLine = true
        )
    }
    // Entries sit in a fixed-width column, capped at MEMBER_MENU_HEIGHT, that scrolls on its own,
    // while the search field above it stays in place.
    Column(
        Modifier
            .width(MEMBER_MENU_WIDTH)
            .heightIn(max = MEMBER_MENU_HEIGHT)
            .verticalScroll(rememberScrollState())
    ) {
        // The first entry clears the choice by passing null, then closes the menu the same way
        // each member entry does.
        DropdownMenuItem(
            text = { Text(label) },
            onClick = {
                onSelect(null)
                expanded = false
            }
        )
        shown.forEach { member ->
            DropdownMenuItem(
                text = { Text(member.name) },
                onClick = {
                    onSelect(member)
                    expanded = false
                }
            )
        }
    }
}

/**
 * Same flow as the task form: a role text and an optional member, both kept in remember and
 * cleared right after addVolunteer is called. Add needs a non-blank role and a view model that
 * isn't busy.
 */
@Composable
private fun AddVolunteerRow(
    list: List<PlanningMemberDto>,
    viewModel: EventPlanningViewModel
): Unit {
    var role by remember { mutableStateOf("") }
    var member by remember { mutableStateOf<PlanningMemberDto?>(null) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            OutlinedTextField(
                value = role,
                onValueChange = { role = it },
                modifier = Modifier.weight(1f),
                label = { Text("Role") },
                singleLine = true
            )
            Spacer(Modifier.width(8.dp))
            Button(
                onClick = {
                    viewModel.addVolunteer(role, member?.id)
                    role = ""
                    member = null
                },
                enabled = !viewModel.busy && role.isNotBlank()
            ) {
                Text("Add")
            }
        }
        MemberPicker("No member yet", list, member) { member = it }
    }
}

/**
 * Amounts stay as raw text until Add. Each is then read by parseAmount, so an empty or unreadable
 * amount is passed as null rather than blocking the button. The button needs only a non-blank item
 * and no busy state.
 */
@Composable
private fun AddBudgetRow(viewModel: EventPlanningViewModel): Unit {
    var item by remember { mutableStateOf("") }
    var planned by remember { mutableStateOf("") }
    var actual by remember { mutableStateOf("") }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        OutlinedTextField(
            value = item,
            onValueChange = { item = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Item") },
            singleLine = true
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The Number keyboard is only a hint to the input method; typed or pasted text can
            // still hold any characters, so parseAmount has to handle any text.
            OutlinedTextField(
                value = planned,
                onValueChange = { planned = it },
                modifier = Modifier.weight(1f),
                label = { Text("Planned") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true
            )
            OutlinedTextField(
                value = actual,
                onValueChange = { actual = it },
                modifier = Modifier.weight(1f),
                label = { Text("Actual") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true
            )
        }
        FilledTonalButton(
            onClick = {
                viewModel.addBudget(item, parseAmount(planned), parseAmount(actual))
                item = ""
                planned = ""
                actual = ""
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = !viewModel.busy && item.isNotBlank()
        ) {
            Text("Add budget line")
        }
    }
}

/**
 * One task row: a done toggle, the title with assignee and due text, and a delete button. Both
 * icons stay enabled while busy; the click is simply ignored then.
 */
@Composable
private fun TaskRow(
    dto: PlanningTaskDto,
    viewModel: EventPlanningViewModel
): Unit {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = {
            if (!viewModel.busy) {
                viewModel.toggleTask(dto.id)
            }
        }) {
            // Tint and description follow isDone: the same icon shows in the primary color when
            // done and in onSurfaceVariant when open.
            Icon(
                Icons.Filled.CheckCircle,
                contentDescription = if (dto.isDone) "Mark as not done" else "Mark as done",
                tint = if (dto.isDone) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
        Column(Modifier.weight(1f)) {
            Text(
                dto.title,
                fontWeight = if (dto.isDone) FontWeight.Normal else FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A null assignee and a blank one both show nothing.
                val assignee = dto.assignee?.takeUnless { it.isBlank() }
                if (assignee != null) {
                    Text(
                        assignee,
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
                // The local lets the null check carry over to take(10). Only the first ten
                // characters are shown, and a shorter value is shown whole.
                val dueAt = dto.dueAt
                if (dueAt != null) {
                    Text(
                        dueAt.take(10),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
        }
        IconButton(onClick = {
            if (!viewModel.busy) {
                viewModel.deleteTask(dto.id)
            }
        }) {
            Icon(Icons.Filled.Delete, contentDescription = "Delete task")
        }
    }
}

@Composable
private fun VolunteerRow(
    dto: PlanningVolunteerDto,
    viewModel: EventPlanningViewModel
): Unit {
    // Tinted card showing the role, then the member name only when it is not null, plus a remove
    // button that is ignored while busy.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.35f)
    ) {
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(Modifier.weight(1f)) {
                Text(dto.role, style = MaterialTheme.typography.bodyMedium)
                val memberName = dto.member
                if (memberName != null) {
                    Text(
                        memberName,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
            IconButton(onClick = {
                if (!viewModel.busy) {
                    viewModel.deleteVolunteer(dto.id)
                }
            }) {
                Icon(Icons.Filled.Delete, contentDescription = "Remove volunteer")
            }
        }
    }
}

@Composable
private fun BudgetRow(
    dto: PlanningBudgetDto,
    viewModel: EventPlanningViewModel
): Unit {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.35f)
    ) {
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(Modifier.weight(1f)) {
                Text(dto.label, style = MaterialTheme.typography.bodyMedium)
                // Both amounts go through money: in an English locale 1234.5 becomes "1,234.50".
                Text(
                    "Planned ${money(dto.estimated)} \u00b7 Actual ${money(dto.actual)}",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            IconButton(onClick = {
                if (!viewModel.busy) {
                    viewModel.deleteBudget(dto.id)
                }
            }) {
                Icon(Icons.Filled.Delete, contentDescription = "Remove budget line")
            }
        }
    }
}

/**
 * Heading with the title at the start and a smaller subtitle pushed to the end; bottom alignment
 * lines the two texts up despite their different sizes.
 */
@Composable
internal fun SectionTitle(
    title: String,
    subtitle: String
): Unit {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom
    ) {
        Text(title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleLarge)
        Text(
            subtitle,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

/**
 * Error-colored strip across the top of the board. Its content comes from PlanningMessageContent,
 * whose result is invoked here.
 */
@Composable
private fun ActionErrorBanner(
    message: String,
    viewModel: EventPlanningViewModel
): Unit {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.errorContainer
    ) {
        PlanningMessageContent(message, viewModel)()
    }
}

@Composable
private fun CenterSpinner(): Unit {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/**
 * Centered text for states other than Ready. The Retry button appears only when an action is
 * given, so the default null shows the message alone.
 */
@Composable
private fun CenterMessage(
    message: String,
    action: (() -> Unit)? = null
): Unit {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                message,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
            if (action != null) {
                FilledTonalButton(onClick = action) {
                    Text("Retry")
                }
            }
        }
    }
}

/**
 * Two decimals with grouping, in the default locale: 1234.5 is "1,234.50" in English and
 * "1.234,50" in German, and negatives keep their sign.
 */
private fun money(amount: Double): String = "%,.2f".format(amount)

/**
 * Reads an amount typed with a dot, e.g. "1.5", or in the default locale's format, e.g. "1,5" or
 * "1.234,50" in a comma locale; spaces are ignored. Null when the whole text is not a number or
 * its last digit group is not three digits long ("1,5" in an English locale).
 */
private fun parseAmount(text: String): Double? {
    // Whitespace is removed first, so "1 234.5" becomes "1234.5".
    val plain = text.filterNot { it.isWhitespace() }
    // The dot form is tried first and is independent of locale: "1234.5" returns 1234.5 here, and
    // so does Kotlin number syntax such as "1e3", which gives 1000.0.
    plain.toDoubleOrNull()?.let { return it }
    val symbols = DecimalFormatSymbols.getInstance()
    // Only the part before the locale's decimal separator is split into groups. In an English
    // locale "1,5" has no dot, so the whole text splits into "1" and "5"; the last group has one
    // digit and the result is null. "1,234.50" splits into "1" and "234" and passes.
    val groups = plain.substringBefore(symbols.decimalSeparator).split(symbols.groupingSeparator)
    if (groups.size > 1 && groups.last().length != 3) return null
    val position = ParsePosition(0)
    // NumberFormat may stop early, so the position check requires it to consume the whole text.
    // "12abc" parses 12 but stops after 2 of 5 characters and yields null, and an empty field also
    // yields null. In a comma locale "1,5" passes both checks and gives 1.5.
    val number = NumberFormat.getInstance().parse(plain, position)
    return if (number != null && position.index == plain.length) number.toDouble() else null
}

/** The same format as a receiver, for the Budget heading's totals. */
@JvmName("moneyOf")
internal fun Double.money(): String = money(this)
