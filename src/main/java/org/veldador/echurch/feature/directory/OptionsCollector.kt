/*
 * Copies options from each successful marker of the form-options flow into MemberFormViewModel,
 * and seeds the form only on the first success for this uuid. The seeded flag lives outside the
 * collector, so seeding runs once per collection. Errors set either accessDenied or an
 * offline-aware error, and idle markers are ignored.
 */
package org.veldador.echurch.feature.directory

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import org.veldador.echurch.core.data.DataIdle
import org.veldador.echurch.core.data.DataMarker
import org.veldador.echurch.core.data.ErrorResult
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.network.Forbidden

internal class OptionsCollector(
    private val vm: MemberFormViewModel,
    private val uuid: String?,
    private val seeded: Ref.BooleanRef,
) : FlowCollector<DataMarker<MemberFormOptions>> {
    override suspend fun emit(value: DataMarker<MemberFormOptions>) {
        when (value) {
            is SuccessResult<*> -> {
                // Stale options for a different member are dropped before any seeding or clearing
                // of loading.
                if (vm.startedFor != uuid) return // options for another member; ignore
                val data = value.data as MemberFormOptions
                vm.options = data
                vm.fromCache = value.fromCache
                // Later successes, such as a refresh after cached data, only replace options and
                // fromCache.
                if (!seeded.element) {
                    seeded.element = true
                    if (uuid == null) {
                        vm.prefill(data)
                    } else {
                        // Editing: load the existing member
                        vm.loadEdit(uuid)
                    }
                }
                vm.loading = false
            }
            is ErrorResult -> {
                if (value.error is Forbidden) vm.accessDenied = true
                else vm.error = offlineAware(value.error, "Not available offline yet — open this once while online to save it.")
            }
            DataIdle -> { /* nothing to do */ }
        }
    }
}
