package org.veldador.echurch.feature.give;

import org.veldador.echurch.core.data.DataMarker;
import org.veldador.echurch.core.data.SuccessResult;
import org.veldador.echurch.core.network.GivingConfigResponse;

/**
 * Applies giving config from a result flow. Results that are not SuccessResult are dropped without
 * any change.
 */
public final class ConfigFlowCollector implements D7.FlowCollector {

    final GivingViewModel viewModel;

    @Override
    public Object emit(Object event, g7.Continuation continuation) {
        return emit((DataMarker) event, continuation);
    }

    public final Object emit(DataMarker result, g7.Continuation<? super c7.Unit> continuation) {
        if (result instanceof SuccessResult) {
            SuccessResult successResult = (SuccessResult) result;
            // Cached data is only applied until a live response has arrived.
            if (!successResult.getFromCache() || !viewModel.configLive) {
                viewModel.setConfig((GivingConfigResponse) successResult.getData());
                if (!successResult.getFromCache()) {
                    viewModel.configLive = true;
                }
            }
        }
        return c7.Unit.INSTANCE;
    }

    public ConfigFlowCollector(GivingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
