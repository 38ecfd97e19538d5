package org.veldador.echurch.feature.directory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * The drawer's "Members" section: the directory, a member's profile (its Edit opens the form for
 * that member) and the add-member form (the directory's Add button).
 */
@Composable
fun MembersSection(onBack: () -> Unit) {
    var detailUuid by remember { mutableStateOf<String?>(null) }
    var formOpen by remember { mutableStateOf(false) }
    var formUuid by remember { mutableStateOf<String?>(null) }
    val uuid = detailUuid
    when {
        formOpen -> MemberFormScreen(formUuid, onBack = { formOpen = false }, onSaved = { formOpen = false })
        uuid != null -> MemberDetailScreen(uuid, onBack = { detailUuid = null }, onOpenAction = { formUuid = uuid; formOpen = true })
        else -> MembersScreen(onBack, onOpen = { detailUuid = it }, onSelect = { formUuid = null; formOpen = true })
    }
}
