package org.veldador.echurch.feature.directory

import kotlinx.coroutines.flow.FlowCollector
import org.veldador.echurch.core.data.DataIdle
import org.veldador.echurch.core.data.DataMarker
import org.veldador.echurch.core.data.ErrorResult
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.network.Forbidden
import org.veldador.echurch.core.network.MemberEditDto

/**
 * Routes one [DataMarker] from the member-edit load into [vm]: a filled form on success, or an
 * access-denied / offline-aware message on error. Results are ignored once [vm] has started
 * editing a different member than [uuid], so a slow load can't overwrite the current form.
 *
 * @property vm The [MemberFormViewModel] to fill.
 * @property uuid The member id that started this load.
 */
class MemberEditCollector(
    private val vm: MemberFormViewModel,
    private val uuid: String?,
) : FlowCollector<DataMarker<MemberEditDto>> {
    override suspend fun emit(value: DataMarker<MemberEditDto>) {
        // Drops results for a member other than the current one. For add-new, null equals null, so
        // those results still apply.
        if (vm.startedFor != uuid) return
        when (value) {
            is ErrorResult -> {
                // Forbidden sets only the access flag and leaves error untouched; any other
                // failure gets the offline-aware message.
                if (value.error is Forbidden) {
                    vm.accessDenied = true
                } else {
                    vm.error = offlineAware(value.error, "This member's details aren't saved on this phone yet — open them once while online.")
                }
            }

            // Idle changes nothing, so the current form stays as it is.
            DataIdle -> Unit
            is SuccessResult -> vm.fill(value.data)
        }
    }
}
