/*
 * Wraps another D7.h_2 source. collect hands that source a ChurchFilterCollector built from the
 * downstream collector and the owning AttendanceOfflineQueue.
 */
package org.veldador.echurch.feature.attendance;

public final class UnsafeTransformFlow implements D7.h_2 {
    final D7.h_2 $this_unsafeTransform$inlined;
    final AttendanceOfflineQueue this$0;

    public UnsafeTransformFlow(D7.h_2 flow, AttendanceOfflineQueue attendanceOfflineQueue) {
        this.$this_unsafeTransform$inlined = flow;
        this.this$0 = attendanceOfflineQueue;
    }

    @Override
    public Object collect(D7.i_2 flowCollector, g7.d_2 continuation) {
        Object objCollect = this.$this_unsafeTransform$inlined.collect(new ChurchFilterCollector(flowCollector, this.this$0), continuation);
        // If the source returns COROUTINE_SUSPENDED, that marker goes back unchanged. Any other
        // result is replaced by c7.A_2.a.
        if (objCollect != h7.a_2.COROUTINE_SUSPENDED) {
            return c7.A_2.a;
        }
        return objCollect;
    }
}
