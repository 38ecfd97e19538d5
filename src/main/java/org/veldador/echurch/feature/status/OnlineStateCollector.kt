package org.veldador.echurch.feature.status

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class OnlineStateCollector(
    private val was: Ref.BooleanRef,
    private val viewModel: StatusViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Acts only on an offline-to-online change; repeated true values do nothing.
        if (value && !was.element) {
            // Back online: with live statuses on screen or the viewer open, only prefetch;
            // a cached or empty ring is refreshed.
            if (!viewModel.ringFromCache && viewModel._statuses.value.isNotEmpty() || viewModel.viewerOpen) {
                viewModel.videoCache.prefetch(viewModel._statuses.value)
            } else {
                viewModel.refresh()
            }
        }
        // Saved on every emission so the next value is compared with this one.
        was.element = value
    }
}
