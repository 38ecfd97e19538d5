/*
 * State holder passed to AttendanceRepository.saveSession. invokeSuspend records the value it
 * receives in result, sets the sign bit of label, and calls saveSession again with this object as
 * the last argument.
 */
package org.veldador.echurch.feature.attendance;

public final class SaveSessionContinuation extends i7.c_2 {
    int label;
    Object result;
    final AttendanceRepository this$0;

    public SaveSessionContinuation(AttendanceRepository attendanceRepository, g7.d_2<? super SaveSessionContinuation> continuation) {
        super(continuation);
        this.this$0 = attendanceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Calls saveSession again with 0 and null as its first two arguments, and passes its
        // return value back unchanged.
        return this.this$0.saveSession(0, null, this);
    }
}
