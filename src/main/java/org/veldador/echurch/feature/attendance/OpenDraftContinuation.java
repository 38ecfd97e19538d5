/*
 * Continuation for AttendanceViewModel.openDraft. It records the result, sets the sign bit of
 * label, and calls openDraft(null, null, this). This class does not read the slots L$0 to L$2.
 */
package org.veldador.echurch.feature.attendance;

public final class OpenDraftContinuation extends i7.c_2 {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final AttendanceViewModel this$0;

    public OpenDraftContinuation(AttendanceViewModel attendanceViewModel, g7.d_2<? super OpenDraftContinuation> continuation) {
        super(continuation);
        this.this$0 = attendanceViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.openDraft(null, null, this);
    }
}
