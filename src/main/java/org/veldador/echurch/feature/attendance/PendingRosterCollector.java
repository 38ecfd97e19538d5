/*
 * Flow collector in which each emission replaces the view model's pending list through setPending
 * and finishes without suspending.
 */
package org.veldador.echurch.feature.attendance;

import D7.FlowCollector;
import c7.Unit;
import g7.Continuation;
import java.util.List;
import org.veldador.echurch.core.data.PendingRegister;

/**
 * Hands every emitted list of pending registers to the view model.
 */
public final class PendingRosterCollector implements FlowCollector {
    public PendingRosterCollector(AttendanceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The untyped bridge casts the value to List, so a non-list emission throws
        // ClassCastException.
        return emit((List) value, continuation);
    }

    public final Object emit(List<PendingRegister> pending, Continuation<? super Unit> continuation) {
        viewModel.setPending(pending);
        // Unit.a is returned at once, and the continuation is never used.
        return Unit.a;
    }

    final AttendanceViewModel viewModel;

}
