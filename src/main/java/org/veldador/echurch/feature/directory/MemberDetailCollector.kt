package org.veldador.echurch.feature.directory

private class MemberDetailCollector(
    private val viewModel: MemberDirectoryViewModel
) : kotlinx.coroutines.flow.FlowCollector<org.veldador.echurch.core.data.DataMarker> {
    /**
     * Success and error both clear loading; idle leaves all state untouched. Success data must be
     * a MemberDetailDto, or the cast throws.
     */
    override suspend fun emit(value: org.veldador.echurch.core.data.DataMarker) {
        when (value) {
            is org.veldador.echurch.core.data.SuccessResult -> {
                viewModel.setMember(value.data as org.veldador.echurch.core.network.MemberDetailDto)
                viewModel.setFromCache(value.fromCache)
                viewModel.setLoading(false)
            }
            is org.veldador.echurch.core.data.ErrorResult -> {
                viewModel.setError(value.error.message)
                viewModel.setLoading(false)
            }
            org.veldador.echurch.core.data.DataIdle -> { /* no-op */ }
        }
    }
}
