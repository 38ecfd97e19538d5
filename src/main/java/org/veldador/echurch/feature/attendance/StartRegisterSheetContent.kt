/*
 * The picker and the date field write into state holders that the caller owns. The open button
 * turns the picked id into a register kind and a target id, then calls startRegister on the view
 * model and then dismiss. The button stays disabled until a group is picked and while the view
 * model reports creating.
 */
package org.veldador.echurch.feature.attendance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import org.veldador.echurch.core.designsystem.DateField
import org.veldador.echurch.core.designsystem.MemberPickerField
import org.veldador.echurch.core.designsystem.PickablePerson
import kotlin.math.abs

/**
 * Content of the "Start a register" sheet: pick a class or group and a date, then open the register.
 *
 * Opening a register sends nothing -- messages only go out when people are marked absent. When
 * [fromPack] is set, a note explains that the register is started on this phone and sent once online.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ColumnScope.StartRegisterSheetContent(
    fromPack: Boolean,
    people: List<PickablePerson>,
    vm: AttendanceViewModel,
    scope: CoroutineScope,
    sheetState: SheetState,
    onClose: () -> Unit,
    groupIdState: MutableState<Int?>,
    dateState: MutableState<String>,
) {
    // Delegating to the caller's MutableState lets edits from the picker and the date field update
    // state that outlives this composable.
    var groupId by groupIdState
    var date by dateState
    Column(
        modifier = b0.e_2.g(Modifier.fillMaxWidth()).padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("Start a register", style = MaterialTheme.typography.h, fontWeight = FontWeight.T)
        Text(
            "Opening a register sends nothing to anyone. Messages only go out when you mark people absent.",
            color = MaterialTheme.colorScheme.s,
            style = MaterialTheme.typography.l,
        )
        // The offline note appears only when fromPack is true; nothing else on the sheet changes.
        if (fromPack) {
            Text(
                "No connection — the register is started on this phone and sent when you're next online with the app open.",
                color = MaterialTheme.colorScheme.a,
                style = MaterialTheme.typography.l,
            )
        }
        // Picking a group is the only way groupId gets set, and the button stays disabled while it
        // is null.
        MemberPickerField(
            label = "Which class or group? *",
            people = people,
            valueId = groupId,
            onPick = { groupId = it },
            allowClear = false,
            emptyText = "Nothing you can register",
            placeholder = "Choose a class or group",
        )
        // The date is stored as typed and only trimmed when the button is pressed.
        DateField(
            label = "Date *",
            value = date,
            onValueChange = { date = it },
            hint = "Cannot be in the future.",
        )
        // Inside onClick, groupId is copied to the local id because a delegated var cannot be
        // smart-cast after the null check.
        Button(
            onClick = {
                val id = groupId
                if (id != null) {
                    // 0 is the general register, negative ids are organisations, positive ones Bible classes.
                    val kind = if (id == 0) "general" else if (id < 0) "organisation" else "bible_class"
                    // For example, id -7 gives kind organisation and targetId 7, id 3 gives
                    // bible_class and 3, and id 0 gives general with a null target.
                    val targetId = if (id == 0) null else abs(id)
                    // A date made only of whitespace is sent as null, so startRegister gets either
                    // a trimmed non-blank string or null.
                    val trimmedDate = date.trim()
                    vm.startRegister(kind, targetId, if (!trimmedDate.isBlank()) trimmedDate else null)
                    // dismiss runs only after startRegister has been called, in the same click.
                    dismiss(scope, sheetState, onClose)
                }
            },
            enabled = groupId != null && !vm.creating,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The label follows the same creating flag that disables the button.
            Text(if (vm.creating) "Opening a register…" else "Open register")
        }
        Spacer(Modifier.height(20.dp))
    }
}
