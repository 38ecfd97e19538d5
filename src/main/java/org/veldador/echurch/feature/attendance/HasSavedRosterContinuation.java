/*
 * Holds only the label, the last result and the repository for resuming
 * AttendanceRepository.hasSavedRoster; it has no saved object slots.
 */
package org.veldador.echurch.feature.attendance;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

/**
 * Suspension state of {@link AttendanceRepository#hasSavedRoster}.
 */
public final class HasSavedRosterContinuation extends ContinuationImpl {
    public HasSavedRosterContinuation(AttendanceRepository attendanceRepository, Continuation<? super HasSavedRosterContinuation> continuation) {
        super(continuation);
        this.this$0 = attendanceRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        // Re-enters hasSavedRoster with 0 for its int argument; this object stores no int of its
        // own.
        return this.this$0.hasSavedRoster(0, this);
    }

    int label;
    Object result;
    final AttendanceRepository this$0;

}
