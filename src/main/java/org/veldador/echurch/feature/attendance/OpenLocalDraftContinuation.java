/*
 * Continuation for AttendanceViewModel.openLocalDraft. invokeSuspend stores the result, ORs
 * Integer.MIN_VALUE into label, and calls openLocalDraft with three nulls and itself. It has seven
 * slots, L$0 to L$6, which this class never reads.
 */
package org.veldador.echurch.feature.attendance;

public final class OpenLocalDraftContinuation extends i7.c_2 {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    Object L$5;
    Object L$6;
    int label;
    Object result;
    final AttendanceViewModel this$0;

    public OpenLocalDraftContinuation(AttendanceViewModel attendanceViewModel, g7.d_2<? super OpenLocalDraftContinuation> continuation) {
        super(continuation);
        this.this$0 = attendanceViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.openLocalDraft(null, null, null, this);
    }
}
