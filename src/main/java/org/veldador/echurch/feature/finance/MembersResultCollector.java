/*
 * Feeds member-list load results into FinanceCollectionViewModel. Idle results do nothing,
 * successes replace the members and end member loading, and errors record a message.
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
import org.veldador.echurch.core.network.CollectionMembersDto;

public final class MembersResultCollector implements FlowCollector {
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
            // The list comes from the DTO's getMembers. The loading flag is cleared only after the
            // list is set, so an exception while setting it leaves loading on.
            this.viewModel.setMembers(((CollectionMembersDto) ((SuccessResult) it).getData()).getMembers());
            this.viewModel.setLoadingMembers(false);
            return Unit.INSTANCE;
        } else if (it instanceof ErrorResult) {
            // Only the message is recorded, and loadingMembers keeps its value. Any DataMarker
            // other than the three handled kinds throws NoWhenBranchMatchedException below.
            this.viewModel.setMembersError(((ErrorResult) it).getError().getMessage());
            return Unit.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public MembersResultCollector(FinanceCollectionViewModel financeCollectionViewModel) {
        this.viewModel = financeCollectionViewModel;
    }
}
