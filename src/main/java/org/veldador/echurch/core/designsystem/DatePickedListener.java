/*
 * Receives the date a DatePickerDialog reports. It hands that date, together with the captured
 * context, calendar and callback, to one of two date-set handlers chosen by caseIndex.
 */
package org.veldador.echurch.core.designsystem;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    public final int caseIndex;
    public final Calendar $calendar;
    public final p7.Function1 $callback;
    public final Context $ctx;

    /**
     * A caseIndex of 0 routes to the DateTimeFieldKt handler, and any other value routes to the
     * planner date field handler.
     */
    public DatePickedListener(Context context, Calendar calendar, p7.Function1 function1, int i) {
        this.caseIndex = i;
        this.$ctx = context;
        this.$calendar = calendar;
        this.$callback = function1;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        switch (this.caseIndex) {
            case 0:
                DateTimeFieldKt.onDateSet$lambda$2(this.$ctx, this.$calendar, this.$callback, datePicker, i, i2, i3);
                return;
            default:
                org.veldador.echurch.feature.planner.PlannerDateFieldKt.onDateSet(this.$ctx, this.$calendar, this.$callback, datePicker, i, i2, i3);
                return;
        }
    }
}
