/*
 * Continuation for AttendanceViewModel.keepOnPhone. It stores the result, ORs Integer.MIN_VALUE
 * into label, and calls keepOnPhone with six nulls and itself. This class never reads L$0 or L$1.
 */
package org.veldador.echurch.feature.attendance;

public final class KeepOnPhoneContinuation extends i7.c_2 {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final AttendanceViewModel this$0;

    public KeepOnPhoneContinuation(AttendanceViewModel attendanceViewModel, g7.d_2<? super KeepOnPhoneContinuation> continuation) {
        super(continuation);
        this.this$0 = attendanceViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.keepOnPhone(null, null, null, null, null, null, this);
    }
}
