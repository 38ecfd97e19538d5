/*
 * Opens a pending local register as a draft by rebuilding a session from its stored roster and the
 * view model's pack. If no roster is stored for the row's scope, it sets createError and returns
 * without opening anything.
 */
package org.veldador.echurch.feature.attendance

import org.veldador.echurch.core.data.PendingRegister
import org.veldador.echurch.core.network.AttendanceSessionDto

suspend fun AttendanceViewModel.openRegisterCoroutine(row: PendingRegister): Unit {
    val roster = offline.roster(row.scopeType, row.scopeId)
    if (roster == null) {
        createError =
            "The class list for this register is no longer saved on this phone, so it cannot be opened here. Its marks are kept and will still be sent \u2014 or tap 'Save all classes for offline' while online to open it again."
        return
    }
    val pack = this.pack
    // A group matches only when both scope type and id agree. If pack is null or nothing matches,
    // scopeLabel keeps only the row's own label, and canOpen falls back to true.
    val packGroup = pack?.groups?.firstOrNull { g ->
        g.scope == row.scopeType && g.id == row.scopeId
    }
    // The draft is keyed by the row's naturalKey, and its session always has id 0 and status
    // "open".
    openDraft(
        row.naturalKey,
        AttendanceSessionDto(
            id = 0,
            sessionDate = row.sessionDate,
            scopeType = row.scopeType,
            scopeLabel = row.scopeLabel ?: packGroup?.name,
            scopeId = row.scopeId,
            status = "open",
            canOpen = packGroup?.canOpen ?: true,
            roster = roster
        )
    )
}
