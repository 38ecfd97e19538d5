/*
 * Turns collection metadata load results into view model state and picks the pane
 * FinanceCollectionViewModel shows. It shows the form after metadata loads and the forbidden pane
 * on a Forbidden error.
 */
package org.veldador.echurch.feature.finance;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import org.veldador.echurch.core.data.DataIdle;
import org.veldador.echurch.core.data.DataMarker;
import org.veldador.echurch.core.data.ErrorResult;
import org.veldador.echurch.core.data.SuccessResult;
import org.veldador.echurch.core.network.CollectionMetaDto;
import org.veldador.echurch.core.network.Forbidden;

public final class MetaResultCollector implements FlowCollector {
    final FinanceCollectionViewModel viewModel;

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((DataMarker) obj, continuation);
    }

    public final Object emit(DataMarker it, Continuation<? super Unit> continuation) {
        if (it instanceof DataIdle) {
            return Unit.INSTANCE;
        }
        if (it instanceof SuccessResult) {
            // The flag passed to applyMeta is true only when the data did not come from the cache.
            this.viewModel.applyMeta((CollectionMetaDto) ((SuccessResult) it).getData(), !((SuccessResult) it).getFromCache());
            // Only Loading or Form moves to Form, so a pane already on Mine or Forbidden keeps its
            // value. For example, Mine plus a cached success stays Mine.
            if (this.viewModel.getPane() == PaneState.Loading || this.viewModel.getPane() == PaneState.Form) {
                this.viewModel.setPane(PaneState.Form);
            }
            return Unit.INSTANCE;
        } else if (it instanceof ErrorResult) {
            // A Forbidden error stores no message. Every other error stores its message and sets
            // Form whatever the current pane, Mine included.
            if (((ErrorResult) it).getError() instanceof Forbidden) {
                this.viewModel.setPane(PaneState.Forbidden);
            } else {
                this.viewModel.setLoadError(((ErrorResult) it).getError().getMessage());
                this.viewModel.setPane(PaneState.Form);
            }
            return Unit.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public MetaResultCollector(FinanceCollectionViewModel financeCollectionViewModel) {
        this.viewModel = financeCollectionViewModel;
    }
}
