/*
 * Applies giving-config results from a flow to a GivingViewModel, letting cached results through
 * only until the view model's configLive flag records that a live result has been set.
 */
package org.veldador.echurch.feature.give;

import org.veldador.echurch.core.data.DataMarker;
import org.veldador.echurch.core.data.SuccessResult;
import org.veldador.echurch.core.network.GivingConfigResponse;

public final class ConfigFlowCollector implements kotlinx.coroutines.flow.FlowCollector {

    final GivingViewModel viewModel;

    @Override
    public Object emit(Object event, kotlin.coroutines.Continuation continuation) {
        // Bridges the untyped collector call; an event that is not a DataMarker throws
        // ClassCastException at this cast.
        return emit((DataMarker) event, continuation);
    }

    public final Object emit(DataMarker result, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Results other than SuccessResult are ignored, and the method always returns Unit without
        // suspending.
        if (result instanceof SuccessResult) {
            SuccessResult successResult = (SuccessResult) result;
            // Cached data is only applied until a live response has arrived.
            if (!successResult.getFromCache() || !viewModel.configLive) {
                viewModel.setConfig((GivingConfigResponse) successResult.getData());
                // Example: cached, then live, then cached sets the config twice and leaves
                // configLive true, so the second cached value is dropped.
                if (!successResult.getFromCache()) {
                    viewModel.configLive = true;
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public ConfigFlowCollector(GivingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
