/*
 * Applies each member-detail marker that a flow emits to a MemberDirectoryViewModel by writing the
 * view model's fields directly, so those fields follow the flow while it is being collected.
 */
package org.veldador.echurch.feature.directory

internal class MemberDetailCollector(
    private val viewModel: MemberDirectoryViewModel
) : kotlinx.coroutines.flow.FlowCollector<org.veldador.echurch.core.data.DataMarker<org.veldador.echurch.core.network.MemberDetailDto>> {
    /**
     * Success and error both clear loading; idle leaves all state untouched.
     */
    override suspend fun emit(value: org.veldador.echurch.core.data.DataMarker<org.veldador.echurch.core.network.MemberDetailDto>) {
        when (value) {
            is org.veldador.echurch.core.data.SuccessResult -> {
                // Success doesn't reset error, so any earlier message stays set.
                viewModel.member = value.data
                viewModel.fromCache = value.fromCache
                viewModel.loading = false
            }
            is org.veldador.echurch.core.data.ErrorResult -> {
                // Error doesn't touch member or fromCache, so any member shown before keeps
                // showing.
                viewModel.error = value.error.message
                viewModel.loading = false
            }
            org.veldador.echurch.core.data.DataIdle -> { /* no-op */ }
        }
    }
}
